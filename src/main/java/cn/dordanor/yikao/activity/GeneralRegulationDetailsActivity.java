package cn.dordanor.yikao.activity;

/**
 * One news page of a unified exam (admissions, score news): shown like an academy's, and its
 * question goes to the unified exam ("gid", type "1").
 */
public class GeneralRegulationDetailsActivity extends ExamDetailsActivity {

    @Override
    protected String getAskType() {
        return "1";
    }
}
