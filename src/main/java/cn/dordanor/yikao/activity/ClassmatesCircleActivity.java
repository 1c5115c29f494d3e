/*
 * Hosts two tabs of channel fragments that a RadioGroup switches between, plus back and
 * add-channel title buttons. Both fragments are created once with the activity and swapped into
 * fragment_container with replace, so each keeps its instance across switches. The activity is
 * registered on EventBus from onCreate to onDestroy, and a matching MainSendEvent switches to the
 * second tab.
 */
package cn.dordanor.yikao.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.NoTitleBaseActivty;
import cn.dordanor.yikao.event.MainSendEvent;
import cn.dordanor.yikao.fragmnet.fragment2.FindChannelFragment;
import cn.dordanor.yikao.fragmnet.fragment2.MyChannelFragment;
import cn.dordanor.yikao.util.OpenUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassmatesCircleActivity extends NoTitleBaseActivty implements RadioGroup.OnCheckedChangeListener {

	@BindView(R.id.rb0)
	RadioButton rb0;
	@BindView(R.id.rb1)
	RadioButton rb1;
	@BindView(R.id.rg)
	RadioGroup rg;
	@BindView(R.id.titRight)
	LinearLayout titRight;
	@BindView(R.id.titleLeft)
	LinearLayout titleLeft;


	private static final String FRAGMENT_TAG_MyChannel = "fragment_mychannel";
	private static final String FRAGMENT_TAG_FindChannel = "fragment_findchannel";

	/**
	 * Created with the activity and reused by every transaction below.
	 */
	private MyChannelFragment myChannelFragment=new MyChannelFragment();
	private FindChannelFragment findChannelFragment=new FindChannelFragment();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This registration is paired with the unregister in onDestroy.
		EventBus.getDefault().register(this); // 注册EventBus
		// The listener is set before rb0 is checked, so checking rb0 can already run
		// onCheckedChanged.
		rg.setOnCheckedChangeListener(this);
		rb0.setChecked(true);
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.add(R.id.fragment_container, myChannelFragment, FRAGMENT_TAG_MyChannel);
		fragmentTransaction.commit();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this); // 解除注册EventBus
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		switch (checkedId) {
			case R.id.rb0:
				// replace removes whatever fragment is in the container before showing this one.
				fragmentTransaction.replace(R.id.fragment_container, myChannelFragment, FRAGMENT_TAG_MyChannel);
				fragmentTransaction.commit();
				break;
			case R.id.rb1:
				fragmentTransaction.replace(R.id.fragment_container, findChannelFragment, FRAGMENT_TAG_FindChannel);
				fragmentTransaction.commit();
				break;
		}
	}


    @OnClick({R.id.titleLeft, R.id.titRight})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			         case R.id.titleLeft: // 返回
						 finish();
						 break;
				 case R.id.titRight: // 添加频道
					 OpenUtil.openActivity(ClassmatesCircleActivity.this, ChannelClassificationListActivity.class);
						 break;
		}
	}

	@Override
	protected int setLayoutId() {
		return R.layout.activity_classmatescircle;
	}

	/**
	 * Events are delivered on the main thread, so the fragment transaction runs on the UI thread.
	 * Events with any other message are ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(MainSendEvent event)
	{
		// equals is called on the string constant, so a null message yields false instead of
		// throwing.
		if (event != null && "添加喜欢频道".equals(event.getStringMsgData()))
		{
			rb1.setChecked(true);
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.replace(R.id.fragment_container, findChannelFragment, FRAGMENT_TAG_FindChannel);
			fragmentTransaction.commit();
		}
	}
}
