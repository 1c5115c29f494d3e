/*
 * Lists the signed-in user's chat partners and opens a chat with one of them on a tap. The list is
 * built from the keys of the chat client's conversation map, and each key is turned into a
 * nickname through ChatActivity.nickname. userIds and the adapter's names are kept in the same
 * order, so a row's position finds its user. Both onResume and onHiddenChanged reload the list.
 */
package cn.dordanor.yikao.fragmnet.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.MessageAdapter;
import cn.dordanor.yikao.hx.ui.ChatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages tab (tab 4, after login): the signed-in user's chat conversations, each by the
 * other user's nickname; a tap opens the chat. The list is read again whenever the tab shows.
 */
public class MainFragment4 extends Fragment implements BaseQuickAdapter.OnItemChildClickListener {

    private MessageAdapter mAdapter;
    /** The other users of the conversations, in the adapter's order. */
    private List<String> userIds = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main4, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MessageAdapter();
        mAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while this tab is hidden behind another one, so the reload is skipped
        // then and left to onHiddenChanged when the tab is shown.
        if (!isHidden()) {
            initData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    private void initData() {
        // The list is replaced as a whole, in the map's key order, and the names below are built
        // in that same order, so index i of userIds always matches row i of the adapter.
        userIds = new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().keySet());
        List<String> names = new ArrayList<>();
        for (String userId : userIds) {
            // Each conversation costs one database query here, so ten conversations mean ten
            // lookups on every reload.
            names.add(ChatActivity.nickname(getActivity(), userId));
        }
        mAdapter.setNewData(names);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.click_item) {
            // Only taps on the click_item child open a chat. The position indexes userIds because
            // the adapter's data was built in the same order.
            startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("chatType", 1)
                    .putExtra("userId", userIds.get(position)));
        }
    }
}
