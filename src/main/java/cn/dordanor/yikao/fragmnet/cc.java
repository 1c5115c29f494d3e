/*
 * A standalone main that shows list aliasing: one Data object is added twice, so both entries are
 * the same instance and the last setters win.
 */
package cn.dordanor.yikao.fragmnet;

import cn.dordanor.yikao.myretrofit.bean.ChooseUserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class cc {
    public static void main(String[] args){
        List<ChooseUserInfoBean.Data> list=new ArrayList<>();
        ChooseUserInfoBean.Data data=new ChooseUserInfoBean.Data();
        data.setId("1");
        data.setName("男");
        data.setIsChoose("1");
        list.add(data);
        data.setId("2");
        data.setName("女");
        data.setIsChoose("0");
        list.add(data);

        // list.get(0) and list.get(1) are the same object, so this sets isChoose to "5" for both
        // entries, and the print shows 5.
        list.get(0).setIsChoose("5");
        System.out.println(list.get(0).getIsChoose());

    }
}
