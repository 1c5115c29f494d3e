package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of the channel search: the same shape as SearchBean, of which only channelList and
 * articleList are filled. It adds no members, so ChannelSearchBean.Data is SearchBean.Data and the
 * screens may read it as a SearchBean.
 */
public class ChannelSearchBean extends SearchBean {
}
