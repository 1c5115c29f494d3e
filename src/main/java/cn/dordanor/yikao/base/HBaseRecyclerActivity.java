package cn.dordanor.yikao.base;

/**
 * Base of the people list opened from a profile's helped/fans counts: the same paged,
 * pull-to-refresh list screen as BaseRecyclerActivity.
 */
public abstract class HBaseRecyclerActivity extends BaseRecyclerActivity {
}
