package cn.dordanor.yikao.fragmnet.fragment3;

/**
 * One entry of the category column on the brochure and past-paper screens: a fixed entry such as
 * "收藏夹" or "全部", a unified exam, or a province.
 */
public class GeneralRuleCategoryList {

    public String id;
    public String name;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
