package cn.dordanor.yikao.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: the view is inflated from setLayoutId(), kept in view and bound
 * with ButterKnife; initData() is called once the view is created.
 */
public abstract class BaseFragment extends Fragment {

    /** The inflated layout. */
    protected View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(setLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /** The fragment's layout. */
    public abstract int setLayoutId();

    /** Loads the fragment's data; called each time its view is created. */
    protected abstract void initData();
}
