package cn.dordanor.yikao.popwindow.bottomdialog;

import cn.dordanor.yikao.myretrofit.bean.ProvicecitylistBean;

/**
 * Told the province and city the user picked in an AddressSelector; city is null for a province
 * that has no cities.
 */
public interface OnAddressSelectedListener {
    void onAddressSelected(ProvicecitylistBean.Data province, ProvicecitylistBean.CityBean city);
}
