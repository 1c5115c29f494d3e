/*
 * Binds the VIP purchase entry onto the past exam paper activity and sends its clicks to
 * onViewClicked through ButterKnife's debouncing listener, which drops rapid repeated clicks. This
 * is added on top of the base recycler bindings. The bound view is kept so that unbind can detach
 * the listener before clearing the field and the base bindings.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseRecyclerActivity_ViewBinding;

public class PastExamPaperActivity_ViewBinding
  extends BaseRecyclerActivity_ViewBinding
{
  private PastExamPaperActivity target;
  /**
   * Holds the view that received the click listener so unbind can remove that listener.
   */
  private View view2131230874;
  
  @UiThread
  public PastExamPaperActivity_ViewBinding(PastExamPaperActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public PastExamPaperActivity_ViewBinding(final PastExamPaperActivity target, View source)
  {
    super(target, source);
    this.target = target;
    // The description names both the field and the click method, so a missing view reports both
    // uses.
    View buyVipView = Utils.findRequiredView(source, R.id.click_buyvip, "field 'click_buyvip' and method 'onViewClicked'");
    target.click_buyvip = Utils.castView(buyVipView, R.id.click_buyvip, "field 'click_buyvip'", LinearLayout.class);
    this.view2131230874 = buyVipView;
    buyVipView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
  }
  
  @Override
  public void unbind()
  {
    PastExamPaperActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.click_buyvip = null;
    // Detaching the listener stops a late click from calling into an activity that has already
    // been unbound.
    this.view2131230874.setOnClickListener(null);
    this.view2131230874 = null;
    super.unbind();
  }
}
