/*
 * One set of state drives everything: the province list, the chosen province and city indexes (-1
 * for none) and the open tab. updateTabs redraws the labels and the indicator from that state, and
 * AddressAdapter builds its rows from the same fields, so every change is followed by both.
 * Loading goes through MyPresenter and answers through the BaseView callbacks. onSuccess swaps in
 * a new list and resets the choice, and hideLoading or onFailed clear the loading flag so that
 * load can ask again.
 */
package cn.dordanor.yikao.popwindow.bottomdialog;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ProvicecitylistBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Province → city chooser. It loads the provinces with their cities from the server
 * (ProviceCityList), lists the provinces, then the cities of the one tapped; the two tabs above
 * the list show the choices so far and switch back. Picking a city (or a province without cities)
 * tells the OnAddressSelectedListener and the onSelectorAreaPositionListener.
 */
public class AddressSelector implements BaseView {

    private static final int TAB_PROVINCE = 0;
    private static final int TAB_CITY = 1;

    private final Context mContext;
    private final MyPresenter myPresenter;
    private final View view;
    private final TextView tv_province;
    private final TextView tv_city;
    private final View indicator;
    private final ListView lv_address;
    private final ProgressBar progressBar;
    private final AddressAdapter adapter = new AddressAdapter();

    private List<ProvicecitylistBean.Data> provinces;
    private int provinceIndex = -1;
    /**
     * An index into cities() of provinceIndex, or -1. Every province tap sets it back to -1, so an
     * old city index never points into another province's list.
     */
    private int cityIndex = -1;
    private int tabIndex = TAB_PROVINCE;
    /**
     * True from the request sent by load until hideLoading or onFailed, so repeated load calls
     * send only one request.
     */
    private boolean loading;

    private int textSize = 14;
    private int textSelectedColor;
    private int textUnSelectedColor;

    private OnAddressSelectedListener mOnAddressSelectedListener;
    private OnDialogCloseListener mOnDialogCloseListener;
    private onSelectorAreaPositionListener mSelectorAreaPositionListener;

    public AddressSelector(Context context) {
        mContext = context;
        textSelectedColor = ContextCompat.getColor(context, R.color.address_selected);
        textUnSelectedColor = ContextCompat.getColor(context, R.color.address_unselected);
        view = LayoutInflater.from(context).inflate(R.layout.layout_address_selector, null);
        tv_province = view.findViewById(R.id.tv_province);
        tv_city = view.findViewById(R.id.tv_city);
        indicator = view.findViewById(R.id.indicator);
        lv_address = view.findViewById(R.id.lv_address);
        progressBar = view.findViewById(R.id.progressBar);
        lv_address.setAdapter(adapter);
        lv_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                onItemChosen(position);
            }
        });
        tv_province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(TAB_PROVINCE);
            }
        });
        tv_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(TAB_CITY);
            }
        });
        view.findViewById(R.id.click_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogCloseListener != null) {
                    mOnDialogCloseListener.dialogclose();
                }
            }
        });
        myPresenter = new MyPresenter(this);
        // Draws both tabs with the choose text before any data arrives; provinceIndex is -1 and
        // cities() is empty, which also hides the city tab.
        updateTabs();
        load();
    }

    public View getView() {
        return view;
    }

    /**
     * Asks the server for the provinces unless they are here or on their way.
     */
    void load() {
        // A second call while the first request is out finds loading true and sends nothing. After
        // a failure loading is false and provinces is still null, so the next call, such as the
        // one from BottomDialog.show, asks again.
        if (provinces == null && !loading) {
            loading = true;
            myPresenter.ProviceCityList();
        }
    }

    /**
     * On the province tab a tap records the province and drops any city. If that province has
     * cities, the list moves to the city tab; if it has none, the choice is final and is reported
     * at once with cityIndex -1. On the city tab every tap is final.
     */
    private void onItemChosen(int position) {
        if (tabIndex == TAB_PROVINCE) {
            provinceIndex = position;
            cityIndex = -1;
            if (cities().isEmpty()) {
                updateTabs();
                adapter.notifyDataSetChanged();
                notifySelected();
            } else {
                showTab(TAB_CITY);
            }
        } else {
            cityIndex = position;
            updateTabs();
            adapter.notifyDataSetChanged();
            notifySelected();
        }
    }

    private void notifySelected() {
        // Runs only after a final tap, so provinceIndex is valid here; city is null for a province
        // without cities.
        ProvicecitylistBean.Data province = provinces.get(provinceIndex);
        ProvicecitylistBean.CityBean city = cityIndex < 0 ? null : cities().get(cityIndex);
        if (mOnAddressSelectedListener != null) {
            mOnAddressSelectedListener.onAddressSelected(province, city);
        }
        if (mSelectorAreaPositionListener != null) {
            // Reports raw indexes, for example (3, -1) for the fourth province when it has no
            // cities.
            mSelectorAreaPositionListener.selectorAreaPosition(provinceIndex, cityIndex);
        }
    }

    /**
     * Cities of the chosen province; empty when none is chosen or it has none.
     */
    private List<ProvicecitylistBean.CityBean> cities() {
        // provinces is null before the reply, and a province may have no city list; either case
        // gives a fresh empty list, so callers can use isEmpty and size without null checks.
        if (provinces == null || provinceIndex < 0 || provinces.get(provinceIndex).city == null) {
            return new ArrayList<>();
        }
        return provinces.get(provinceIndex).city;
    }

    private void showTab(int tab) {
        // Refuses the city tab while no province with cities is chosen, so the list never switches
        // to an empty city page.
        if (tab == TAB_CITY && cities().isEmpty()) {
            return;
        }
        tabIndex = tab;
        updateTabs();
        adapter.notifyDataSetChanged();
        // Scrolls to the current choice, or to the top when the index is -1, since Math.max turns
        // -1 into 0.
        lv_address.setSelection(Math.max(tab == TAB_PROVINCE ? provinceIndex : cityIndex, 0));
    }

    private void updateTabs() {
        String choose = mContext.getString(R.string.ui_address_choose);
        // provinces is non-null whenever provinceIndex is 0 or more, because the index is set only
        // from rows of a loaded list.
        tv_province.setText(provinceIndex < 0 ? choose
                : Uri.decode(provinces.get(provinceIndex).name));
        boolean hasCities = !cities().isEmpty();
        tv_city.setVisibility(hasCities ? View.VISIBLE : View.GONE);
        tv_city.setText(cityIndex < 0 ? choose : Uri.decode(cities().get(cityIndex).name));
        tv_province.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv_city.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv_province.setTextColor(tabIndex == TAB_PROVINCE ? textSelectedColor
                : textUnSelectedColor);
        tv_city.setTextColor(tabIndex == TAB_CITY ? textSelectedColor : textUnSelectedColor);
        final TextView selectedTab = tabIndex == TAB_PROVINCE ? tv_province : tv_city;
        // Posted so that it runs after the tab has been laid out with its new text; read at once,
        // its width and left could be stale, or 0 on the first draw.
        selectedTab.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = indicator.getLayoutParams();
                lp.width = selectedTab.getWidth();
                indicator.setLayoutParams(lp);
                indicator.setTranslationX(selectedTab.getLeft());
            }
        });
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mOnAddressSelectedListener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        mOnDialogCloseListener = listener;
    }

    public void setOnSelectorAreaPositionListener(onSelectorAreaPositionListener listener) {
        mSelectorAreaPositionListener = listener;
    }

    /**
     * Text size of the tabs and rows, in sp.
     */
    public void setTextSize(int textSize) {
        // Takes effect through updateTabs for the tabs and through notifyDataSetChanged for the
        // rows, which read textSize on each getView.
        this.textSize = textSize;
        updateTabs();
        adapter.notifyDataSetChanged();
    }

    public void setIndicatorBackgroundColor(int colorRes) {
        indicator.setBackgroundColor(ContextCompat.getColor(mContext, colorRes));
    }

    public void setTextSelectedColor(int colorRes) {
        textSelectedColor = ContextCompat.getColor(mContext, colorRes);
        updateTabs();
        adapter.notifyDataSetChanged();
    }

    public void setTextUnSelectedColor(int colorRes) {
        textUnSelectedColor = ContextCompat.getColor(mContext, colorRes);
        updateTabs();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Clears loading here as well as in onFailed, so a request that ends either way lets load
        // try again.
        loading = false;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof ProvicecitylistBean) {
            ProvicecitylistBean bean = (ProvicecitylistBean) response;
            // The code is compared as the string "200". A reply with any other code, or with no
            // data, keeps the old list and shows the server's message.
            if (bean.getCode().equals("200") && bean.getData() != null) {
                provinces = bean.getData();
                // A new list resets the choice and returns to the province tab, because the old
                // indexes may not fit it.
                provinceIndex = -1;
                cityIndex = -1;
                tabIndex = TAB_PROVINCE;
                updateTabs();
                adapter.notifyDataSetChanged();
            } else {
                ToolUtil.showTip(bean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String errorMsg) {
        loading = false;
    }

    /**
     * Rows of the open tab: provinces, or the chosen province's cities.
     */
    private class AddressAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // showTab opens this tab only when there are cities, so here the count is at least 1.
            if (tabIndex == TAB_CITY) {
                return cities().size();
            }
            return provinces == null ? 0 : provinces.size();
        }

        @Override
        public Object getItem(int position) {
            return tabIndex == TAB_CITY ? cities().get(position) : provinces.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so text, size and color are set on every call; a reused row keeps
            // nothing from before.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_address_selector, parent, false);
            }
            TextView tv_name = convertView.findViewById(R.id.tv_name);
            String name;
            boolean selected;
            if (tabIndex == TAB_CITY) {
                name = cities().get(position).name;
                selected = position == cityIndex;
            } else {
                name = provinces.get(position).name;
                selected = position == provinceIndex;
            }
            tv_name.setText(Uri.decode(name));
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // Only the row at the chosen index of the open tab gets the selected color.
            tv_name.setTextColor(selected ? textSelectedColor : textUnSelectedColor);
            return convertView;
        }
    }

    /**
     * Called when the close area is tapped; the selector itself hides nothing.
     */
    public interface OnDialogCloseListener {
        void dialogclose();
    }

    public interface onSelectorAreaPositionListener {
        void selectorAreaPosition(int provinceIndex, int cityIndex);
    }
}
