/*
 * Declares the client side of a form-based HTTP API as a Retrofit interface; Retrofit builds the
 * implementation at runtime from the annotations. Each method names a server path, an HTTP verb
 * and body encoding, and the bean type the reply is decoded into. Every method takes the same two
 * header strings, timeStamp then requestCheck, which the caller supplies on each call. Most
 * methods also take a map that becomes the form body. Relative paths resolve under the base URL's
 * path, while paths starting with a slash resolve at the host root, and nothing is sent until the
 * returned rx Observable is subscribed.
 */
package cn.dordanor.yikao.myretrofit;

import cn.dordanor.yikao.myretrofit.bean.AcademyDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.AcademySearchBean;
import cn.dordanor.yikao.myretrofit.bean.ArtExamQuestionCategoryBean;
import cn.dordanor.yikao.myretrofit.bean.ArtExamQuestionsListBean;
import cn.dordanor.yikao.myretrofit.bean.ArticleBean;
import cn.dordanor.yikao.myretrofit.bean.ArticleCollectListBean;
import cn.dordanor.yikao.myretrofit.bean.ArticleCommentBean;
import cn.dordanor.yikao.myretrofit.bean.ArticleDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.ArticleSearchBean;
import cn.dordanor.yikao.myretrofit.bean.AskTeacherDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.AskTeacherListBean;
import cn.dordanor.yikao.myretrofit.bean.AttentionListBean;
import cn.dordanor.yikao.myretrofit.bean.BalanceRecordBean;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.CertificationChooseInfoBean;
import cn.dordanor.yikao.myretrofit.bean.ChannelArticleSearchBean;
import cn.dordanor.yikao.myretrofit.bean.ChannelClassificationListBean;
import cn.dordanor.yikao.myretrofit.bean.ChannelDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.ChannelInstructionBean;
import cn.dordanor.yikao.myretrofit.bean.ChannelListSearchBean;
import cn.dordanor.yikao.myretrofit.bean.ChannelSearchBean;
import cn.dordanor.yikao.myretrofit.bean.ChooseCourseBean;
import cn.dordanor.yikao.myretrofit.bean.ChooseUserInfoBean;
import cn.dordanor.yikao.myretrofit.bean.ClassifyCloudClassroomBean;
import cn.dordanor.yikao.myretrofit.bean.ClassmateCircleBean;
import cn.dordanor.yikao.myretrofit.bean.ClassmateCircleDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.ClassmateCircleFoundBean;
import cn.dordanor.yikao.myretrofit.bean.ClassmateCircleListBean;
import cn.dordanor.yikao.myretrofit.bean.CloudClassroomArticleCatalogBean;
import cn.dordanor.yikao.myretrofit.bean.CloudClassroomArticleTypeBean;
import cn.dordanor.yikao.myretrofit.bean.CloudClassroomBean;
import cn.dordanor.yikao.myretrofit.bean.CommitCourseOrderBean;
import cn.dordanor.yikao.myretrofit.bean.CourseCommentBean;
import cn.dordanor.yikao.myretrofit.bean.CourseCommentCountBean;
import cn.dordanor.yikao.myretrofit.bean.CourseConfirmOrderInfoBean;
import cn.dordanor.yikao.myretrofit.bean.CourseDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.CourseOrderInfoBean;
import cn.dordanor.yikao.myretrofit.bean.CourseOrderListBean;
import cn.dordanor.yikao.myretrofit.bean.EnrollmentDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.ExamGeneralRuleDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.ExamGeneralRuleListBean;
import cn.dordanor.yikao.myretrofit.bean.ExamInfoBean;
import cn.dordanor.yikao.myretrofit.bean.ExamScoreBean;
import cn.dordanor.yikao.myretrofit.bean.ExaminationCourseDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.ExaminationCourseListBean;
import cn.dordanor.yikao.myretrofit.bean.ExaminationQuestionBean;
import cn.dordanor.yikao.myretrofit.bean.ExerciseCollectListBean;
import cn.dordanor.yikao.myretrofit.bean.FanListBean;
import cn.dordanor.yikao.myretrofit.bean.GRInfoBean;
import cn.dordanor.yikao.myretrofit.bean.GRProfessionalListBean;
import cn.dordanor.yikao.myretrofit.bean.GRScoreBean;
import cn.dordanor.yikao.myretrofit.bean.GeneralRuleCategoryBean;
import cn.dordanor.yikao.myretrofit.bean.GeneralRuleDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.GeneralRuleListBean;
import cn.dordanor.yikao.myretrofit.bean.HeadlineListBean;
import cn.dordanor.yikao.myretrofit.bean.HelpOrFansListBean;
import cn.dordanor.yikao.myretrofit.bean.HomeBean;
import cn.dordanor.yikao.myretrofit.bean.InstitutionDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.InstitutionInfoBean;
import cn.dordanor.yikao.myretrofit.bean.InstitutionListBean;
import cn.dordanor.yikao.myretrofit.bean.InstitutionMInfoBean;
import cn.dordanor.yikao.myretrofit.bean.InstitutionSearchBean;
import cn.dordanor.yikao.myretrofit.bean.InterestGroupBean;
import cn.dordanor.yikao.myretrofit.bean.LeastWithdrawBean;
import cn.dordanor.yikao.myretrofit.bean.LoginBean;
import cn.dordanor.yikao.myretrofit.bean.MainBean;
import cn.dordanor.yikao.myretrofit.bean.MyBalanceBean;
import cn.dordanor.yikao.myretrofit.bean.MyCloudClassroomBean;
import cn.dordanor.yikao.myretrofit.bean.MyCourseDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.MyCourseDownloadBean;
import cn.dordanor.yikao.myretrofit.bean.MyInfoBean;
import cn.dordanor.yikao.myretrofit.bean.MySeatworkListBean;
import cn.dordanor.yikao.myretrofit.bean.OrderAliPaySignatureBean;
import cn.dordanor.yikao.myretrofit.bean.OrderPayCheckBean;
import cn.dordanor.yikao.myretrofit.bean.OrderWeChatPaySignatureBean;
import cn.dordanor.yikao.myretrofit.bean.PhotoAlbumBean;
import cn.dordanor.yikao.myretrofit.bean.PostCollectListBean;
import cn.dordanor.yikao.myretrofit.bean.PostCommentBean;
import cn.dordanor.yikao.myretrofit.bean.PostDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.ProvicecitylistBean;
import cn.dordanor.yikao.myretrofit.bean.RecommendListBean;
import cn.dordanor.yikao.myretrofit.bean.ScreenListBean;
import cn.dordanor.yikao.myretrofit.bean.SearchBean;
import cn.dordanor.yikao.myretrofit.bean.SearchListBean;
import cn.dordanor.yikao.myretrofit.bean.SmallShopBean;
import cn.dordanor.yikao.myretrofit.bean.TICertificationBean;
import cn.dordanor.yikao.myretrofit.bean.TICommentBean;
import cn.dordanor.yikao.myretrofit.bean.TICommentCountBean;
import cn.dordanor.yikao.myretrofit.bean.TICourseDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.TakeInfoBean;
import cn.dordanor.yikao.myretrofit.bean.TeacherAssistantInfoBean;
import cn.dordanor.yikao.myretrofit.bean.TeacherDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.TeacherInfoBean;
import cn.dordanor.yikao.myretrofit.bean.TeacherMInfoBean;
import cn.dordanor.yikao.myretrofit.bean.TeacherSearchBean;
import cn.dordanor.yikao.myretrofit.bean.UploadImgBean;
import cn.dordanor.yikao.myretrofit.bean.UploadImgBean1;
import cn.dordanor.yikao.myretrofit.bean.UserChannelArticleBean;
import cn.dordanor.yikao.myretrofit.bean.UserDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.UserInfoBean;
import cn.dordanor.yikao.myretrofit.bean.WorkFeedbackBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * Retrofit.create turns this interface into a proxy, so the annotations are the whole contract:
 * editing a path string or annotation changes the wire request, while renaming a method changes
 * nothing on the wire. Each call returns a fresh cold Observable, and every subscription makes its
 * own HTTP request, so subscribing twice posts twice. With the RxJava call adapter, a non-2xx
 * status arrives in onError as an HttpException, a network failure as an IOException, and an
 * unparseable reply as the converter's exception. The Retrofit instance needs an RxJava 1 call
 * adapter and a converter for these bean types.
 */
public interface MapApi {

    //登录
    @FormUrlEncoded
    @POST("Login/Login.aspx")
    Observable<LoginBean> Login(@Header("timeStamp") String header,
                                @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Form-encoded POST: each FieldMap entry becomes one form field, with its value turned to text
     * by toString, so an Integer 20 is sent as 20. A null map, key or value is rejected with
     * IllegalArgumentException when the request is built, and an empty map sends an empty form
     * body. The reply is decoded only as BaseBean.
     */
    @FormUrlEncoded
    @POST("Login/VerifyCode.aspx")
    Observable<BaseBean> VerifyCode(@Header("timeStamp") String header,
                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * The leading slash makes this path resolve at the host root, not under the base URL's path.
     * With a base path of /api/ the request still goes to /TeacherInfo.aspx, whereas a relative
     * path such as User/Main.aspx would go to /api/User/Main.aspx.
     */
    @FormUrlEncoded
    @POST("/TeacherInfo.aspx")
    Observable<TeacherInfoBean> TeacherInfo(@Header("timeStamp") String header,
                                            @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    //老师提交认证
    @FormUrlEncoded
    @POST("/TeacherCommit.aspx")
    Observable<BaseBean> TeacherCommit(@Header("timeStamp") String header,
                                       @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    //认证老师状态
    @FormUrlEncoded
    @POST("/TICertification.aspx")
    Observable<TICertificationBean> TICertification(@Header("timeStamp") String header,
                                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    //提交修改个人信息
    @FormUrlEncoded
    @POST("User/UserModifyInfo.aspx")
    Observable<BaseBean> UserModifyInfo(@Header("timeStamp") String header,
                                        @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * The relative path lands under the base URL's path. The reply decodes only into BaseBean, so
     * a caller can learn no more about the outcome than BaseBean declares.
     */
    @FormUrlEncoded
    @POST("User/TeacherModifyMInfo.aspx")
    Observable<BaseBean> TeacherModifyMInfo(@Header("timeStamp") String header,
                                            @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    //认证助教提交认证
    @FormUrlEncoded
    @POST("User/TeacherAssistantCommit.aspx")
    Observable<BaseBean> TeacherAssistantCommit(@Header("timeStamp") String header,
                                                @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Both header parameters are Strings bound by position, so swapping the arguments still
     * compiles but sends each value under the other header name. A null header value makes
     * Retrofit leave that header out of the request.
     */
    @FormUrlEncoded
    @POST("AskOrFind/HeadlineList.aspx")
    Observable<HeadlineListBean> HeadlineList(@Header("timeStamp") String header,
                                              @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Form fields go out in the map's iteration order. A LinkedHashMap keeps insertion order and a
     * HashMap gives no fixed order, so a caller that needs a stable field order has to pass an
     * ordered map.
     */
    @FormUrlEncoded
    @POST("User/Main.aspx")
    Observable<MainBean> Main(@Header("timeStamp") String header,
                              @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);



    /**
     * The reply is decoded into HomeBean by the converter on the Retrofit instance; if the
     * converter cannot parse it, the error reaches the subscriber through onError and no item is
     * emitted.
     */
    @FormUrlEncoded
    @POST("Home/Home.aspx")
    Observable<HomeBean> Home(@Header("timeStamp") String header,
                              @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Reads into InterestGroupBean from Home/InterestGroup.aspx. UpdateInterestGroup below posts
     * to the sibling path Home/UpdateInterestGroup.aspx and gets only BaseBean back.
     */
    @FormUrlEncoded
    @POST("Home/InterestGroup.aspx")
    Observable<InterestGroupBean> InterestGroup(@Header("timeStamp") String header,
                                                @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Because the Observable is cold, retrying by resubscribing sends the same form again, once
     * per subscription.
     */
    @FormUrlEncoded
    @POST("Home/UpdateInterestGroup.aspx")
    Observable<BaseBean> UpdateInterestGroup(@Header("timeStamp") String header,
                                             @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * SearchList and Search below post to separate paths in the Home folder and decode into
     * different beans, SearchListBean and SearchBean, so the two replies are not interchangeable.
     */
    @FormUrlEncoded
    @POST("Home/SearchList.aspx")
    Observable<SearchListBean> SearchList(@Header("timeStamp") String header,
                                          @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * The map is sent as a form body, not as query parameters, so the search values never appear
     * in the URL path or query string.
     */
    @FormUrlEncoded
    @POST("Home/Search.aspx")
    Observable<SearchBean> Search(@Header("timeStamp") String header,
                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Lives in the User folder. Its reply type, LeastWithdrawBean, is separate from the BaseBean
     * that ApplyWithdraw returns, so each reply is handled as its own type.
     */
    @FormUrlEncoded
    @POST("User/LeastWithdraw.aspx")
    Observable<LeastWithdrawBean> LeastWithdraw(@Header("timeStamp") String header,
                                                @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Posts to AskOrFind/HelpOrFansList.aspx and decodes into HelpOrFansListBean, a type distinct
     * from the FanListBean used by User/FanList.aspx further down.
     */
    @FormUrlEncoded
    @POST("AskOrFind/HelpOrFansList.aspx")
    Observable<HelpOrFansListBean> HelpOrFansList(@Header("timeStamp") String header,
                                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * The method name and the path differ: this posts to User/ApplyWithdrawal.aspx, because the
     * path string, not the method name, decides where the request goes.
     */
    @FormUrlEncoded
    @POST("User/ApplyWithdrawal.aspx")
    Observable<BaseBean> ApplyWithdraw(@Header("timeStamp") String header,
                                       @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Decodes the User/BalanceRecord.aspx reply into BalanceRecordBean; MyBalance below uses a
     * different bean for its own path.
     */
    @FormUrlEncoded
    @POST("User/BalanceRecord.aspx")
    Observable<BalanceRecordBean> BalanceRecord(@Header("timeStamp") String header,
                                                @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Like every FieldMap method here, a map holding a null value fails while the request is being
     * built, so nothing is sent.
     */
    @FormUrlEncoded
    @POST("User/MyBalance.aspx")
    Observable<MyBalanceBean> MyBalance(@Header("timeStamp") String header,
                                        @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    @GET("CloudClassroom/CloudClassroom.aspx")
    Observable<CloudClassroomBean> CloudClassroom(@Header("timeStamp") String header,
                                                  @Header("requestCheck") String header2);


    /**
     * Unlike the GET above, this posts a form in the same CloudClassroom folder, so it takes the
     * map.
     */
    @FormUrlEncoded
    @POST("CloudClassroom/CloudClassroomArticleCatalog.aspx")
    Observable<CloudClassroomArticleCatalogBean> CloudClassroomArticleCatalog(@Header("timeStamp") String header,
                                                                              @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Same folder and mechanics as the catalog call, but the reply decodes into
     * CloudClassroomArticleTypeBean, so the two replies are typed differently.
     */
    @FormUrlEncoded
    @POST("CloudClassroom/CloudClassroomArticleType.aspx")
    Observable<CloudClassroomArticleTypeBean> CloudClassroomArticleType(@Header("timeStamp") String header,
                                                                        @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * The bean type ClassifyCloudClassroomBean decides which reply fields the caller can read from
     * CloudClassroom/ClassifyCloudClassroom.aspx.
     */
    @FormUrlEncoded
    @POST("CloudClassroom/ClassifyCloudClassroom.aspx")
    Observable<ClassifyCloudClassroomBean> ClassifyCloudClassroom(@Header("timeStamp") String header,
                                                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Although the name matches the CloudClassroom folder, the path sits in User/, so it resolves
     * to User/MyCloudClassroom.aspx under the base URL.
     */
    @FormUrlEncoded
    @POST("User/MyCloudClassroom.aspx")
    Observable<MyCloudClassroomBean> MyCloudClassroom(@Header("timeStamp") String header,
                                                      @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Each subscription posts again, so a subscriber that retries on error can submit the same
     * form more than once.
     */
    @FormUrlEncoded
    @POST("User/CloudClassroomEvaluation.aspx")
    Observable<BaseBean> CloudClassroomEvaluation(@Header("timeStamp") String header,
                                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * The map is read only when the request is built at subscription, so changes made to the same
     * map object between the call and the subscription are what get sent.
     */
    @FormUrlEncoded
    @POST("User/InstitutionCommit.aspx")
    Observable<BaseBean> InstitutionCommit(@Header("timeStamp") String header,
                                           @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * The reply type, InstitutionDetailsBean, is separate from the InstitutionInfoBean and
     * InstitutionMInfoBean used by the User folder calls.
     */
    @FormUrlEncoded
    @POST("AskOrFind/InstitutionDetails.aspx")
    Observable<InstitutionDetailsBean> InstitutionDetails(@Header("timeStamp") String header,
                                                          @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to User/TeacherAssistantInfo.aspx; TeacherAssistantInfoBean is returned by no other
     * method in this interface.
     */
    @FormUrlEncoded
    @POST("User/TeacherAssistantInfo.aspx")
    Observable<TeacherAssistantInfoBean> TeacherAssistantInfo(@Header("timeStamp") String header,
                                                              @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Decoded into InstitutionListBean; InstitutionSearch in the Home folder uses its own
     * InstitutionSearchBean instead.
     */
    @FormUrlEncoded
    @POST("AskOrFind/InstitutionList.aspx")
    Observable<InstitutionListBean> InstitutionList(@Header("timeStamp") String header,
                                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * The map travels as a url-encoded body with content type application/x-www-form-urlencoded,
     * and the reply fills InstitutionInfoBean.
     */
    @FormUrlEncoded
    @POST("User/InstitutionInfo.aspx")
    Observable<InstitutionInfoBean> InstitutionInfo(@Header("timeStamp") String header,
                                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * This path is in the Home folder while the other ClassmateCircle calls post to SchoolCircle/,
     * so the two groups resolve to different directories under the base URL.
     */
    @FormUrlEncoded
    @POST("Home/ClassmateCircleList.aspx")
    Observable<ClassmateCircleListBean> ClassmateCircleList(@Header("timeStamp") String header,
                                                            @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * A subscriber that unsubscribes before the reply arrives cancels the underlying HTTP call
     * through the call adapter.
     */
    @FormUrlEncoded
    @POST("SchoolCircle/ClassmateCircleFound.aspx")
    Observable<ClassmateCircleFoundBean> ClassmateCircleFound(@Header("timeStamp") String header,
                                                              @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Decoded into ClassmateCircleBean, separate from the ClassmateCircleListBean returned by the
     * Home folder call above.
     */
    @FormUrlEncoded
    @POST("SchoolCircle/ClassmateCircle.aspx")
    Observable<ClassmateCircleBean> ClassmateCircle(@Header("timeStamp") String header,
                                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * A converter failure on this reply reaches onError and emits no ClassmateCircleDetailsBean.
     */
    @FormUrlEncoded
    @POST("SchoolCircle/ClassmateCircleDetails.aspx")
    Observable<ClassmateCircleDetailsBean> ClassmateCircleDetails(@Header("timeStamp") String header,
                                                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * ChannelArticleCollect and PostCircleCollect below post to the same path,
     * SchoolCircle/ChannelArticleCollect.aspx, with the same reply type. Given the same map, the
     * server sees identical requests; only the fields the caller puts in the map set them apart.
     */
    @FormUrlEncoded
    @POST("SchoolCircle/ChannelArticleCollect.aspx")
    Observable<BaseBean> ChannelArticleCollect(@Header("timeStamp") String header,
                                               @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * This is the second method bound to SchoolCircle/ChannelArticleCollect.aspx; changing this
     * path string alone would separate it from ChannelArticleCollect above.
     */
    @FormUrlEncoded
    @POST("SchoolCircle/ChannelArticleCollect.aspx")
    Observable<BaseBean> PostCircleCollect(@Header("timeStamp") String header,
                                           @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Nothing beyond BaseBean comes back, so any state shown afterwards has to be kept by the
     * caller or fetched by another call.
     */
    @FormUrlEncoded
    @POST("SchoolCircle/ChannelCircleFollow.aspx")
    Observable<BaseBean> ChannelCircleFollow(@Header("timeStamp") String header,
                                             @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Unlike ChannelCircleFollow, this path starts with a slash, so it resolves to
     * /ChannelCircleCollect.aspx at the host root, outside the SchoolCircle folder and outside any
     * base-URL path.
     */
    @FormUrlEncoded
    @POST("/ChannelCircleCollect.aspx")
    Observable<BaseBean> ChannelCircleCollect(@Header("timeStamp") String header,
                                              @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * A caller reusing one map for several calls should leave it unchanged until each call has
     * subscribed, because each map is read at that moment.
     */
    @FormUrlEncoded
    @POST("SchoolCircle/ChannelDetails.aspx")
    Observable<ChannelDetailsBean> ChannelDetails(@Header("timeStamp") String header,
                                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to SchoolCircle/ChannelInstruction.aspx and decodes into its own
     * ChannelInstructionBean.
     */
    @FormUrlEncoded
    @POST("SchoolCircle/ChannelInstruction.aspx")
    Observable<ChannelInstructionBean> ChannelInstruction(@Header("timeStamp") String header,
                                                          @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Decoded into UserDetailsBean, a type distinct from the UserInfoBean returned by
     * User/UserInfo.aspx.
     */
    @FormUrlEncoded
    @POST("SchoolCircle/UserDetails.aspx")
    Observable<UserDetailsBean> UserDetails(@Header("timeStamp") String header,
                                            @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Article further down posts to Home/Article.aspx and decodes into ArticleBean, so these two
     * are separate endpoints with separate beans.
     */
    @FormUrlEncoded
    @POST("Home/ArticleDetails.aspx")
    Observable<ArticleDetailsBean> ArticleDetails(@Header("timeStamp") String header,
                                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * PostLike in the SchoolCircle folder is a separate path with the same BaseBean reply.
     */
    @FormUrlEncoded
    @POST("Home/Like.aspx")
    Observable<BaseBean> Like(@Header("timeStamp") String header,
                              @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Home/Collect.aspx is distinct from the SchoolCircle collect path and from GRCollect in
     * GeneralRegulation.
     */
    @FormUrlEncoded
    @POST("Home/Collect.aspx")
    Observable<BaseBean> Collect(@Header("timeStamp") String header,
                                 @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * This call returns BaseBean, while ArticleComment below posts to Home/ArticleComment.aspx and
     * returns ArticleCommentBean.
     */
    @FormUrlEncoded
    @POST("Home/MakeComment.aspx")
    Observable<BaseBean> MakeComment(@Header("timeStamp") String header,
                                     @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Each call builds a new Observable, so holding one and subscribing later still sends the form
     * as it is at that moment.
     */
    @FormUrlEncoded
    @POST("Home/ArticleComment.aspx")
    Observable<ArticleCommentBean> ArticleComment(@Header("timeStamp") String header,
                                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Multipart POST. Each PartMap entry becomes a form-data part named by its key, with the
     * RequestBody's own content type. Each element of the list is added exactly as built, so it
     * must already carry its own Content-Disposition, for example from
     * MultipartBody.Part.createFormData. If both the map and the list are empty, the body has no
     * parts and OkHttp refuses to build it with IllegalStateException.
     */
    @Multipart
    @POST("Basic/UploadImg.aspx")
    Observable<UploadImgBean> UploadImg(@Header("timeStamp") String header,
                                        @Header("requestCheck") String header2, @PartMap Map<String, RequestBody> map,
                                        @Part List<MultipartBody.Part> parts);

    /**
     * Same path and multipart layout as UploadImg; only the reply type differs, UploadImgBean1
     * instead of UploadImgBean, so the caller picks the method whose bean holds the fields it
     * needs.
     */
    @Multipart
    @POST("Basic/UploadImg.aspx")
    Observable<UploadImgBean1> UploadImg1(@Header("timeStamp") String header,
                                          @Header("requestCheck") String header2, @PartMap Map<String, RequestBody> map,
                                          @Part List<MultipartBody.Part> parts);




    /**
     * A non-2xx status reaches onError as an HttpException rather than producing a
     * RecommendListBean.
     */
    @FormUrlEncoded
    @POST("Home/RecommendList.aspx")
    Observable<RecommendListBean> RecommendList(@Header("timeStamp") String header,
                                                @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * This call takes the same two header arguments as every other call, even though it only
     * returns BaseBean.
     */
    @FormUrlEncoded
    @POST("Login/Logout.aspx")
    Observable<BaseBean> Logout(@Header("timeStamp") String header,
                                @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * MyInfo and UserDetails post to other paths and return different beans from this
     * UserInfoBean.
     */
    @FormUrlEncoded
    @POST("User/UserInfo.aspx")
    Observable<UserInfoBean> UserInfo(@Header("timeStamp") String header,
                                      @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * AttentionList below uses the sibling path User/AttentionList.aspx and its own
     * AttentionListBean.
     */
    @FormUrlEncoded
    @POST("User/FanList.aspx")
    Observable<FanListBean> FanList(@Header("timeStamp") String header,
                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * The request body is the form-encoded map, with each key and value percent-encoded by
     * Retrofit.
     */
    @FormUrlEncoded
    @POST("User/AttentionList.aspx")
    Observable<AttentionListBean> AttentionList(@Header("timeStamp") String header,
                                                @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * This sits in the AskOrFind folder rather than User, so it resolves to
     * AskOrFind/PhotoAlbum.aspx under the base URL.
     */
    @FormUrlEncoded
    @POST("AskOrFind/PhotoAlbum.aspx")
    Observable<PhotoAlbumBean> PhotoAlbum(@Header("timeStamp") String header,
                                          @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * TakeInfoBean is a reply type used by no other method here.
     */
    @FormUrlEncoded
    @POST("User/TakeInfo.aspx")
    Observable<TakeInfoBean> TakeInfo(@Header("timeStamp") String header,
                                      @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * CourseComment below fetches from the sibling path into CourseCommentBean. The two are
     * independent requests that may complete in either order if subscribed together.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/CourseCommentCount.aspx")
    Observable<CourseCommentCountBean> CourseCommentCount(@Header("timeStamp") String header,
                                                          @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * This method has no other parameters, so any paging or filter fields the server reads must be
     * placed in the map.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/CourseComment.aspx")
    Observable<CourseCommentBean> CourseComment(@Header("timeStamp") String header,
                                                @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Same mechanics as the CourseCommentCount pair, but in the AskOrFind folder with different
     * beans.
     */
    @FormUrlEncoded
    @POST("AskOrFind/TICommentCount.aspx")
    Observable<TICommentCountBean> TICommentCount(@Header("timeStamp") String header,
                                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Errors from this call and from the count call above arrive separately, one onError per
     * subscription.
     */
    @FormUrlEncoded
    @POST("AskOrFind/TIComment.aspx")
    Observable<TICommentBean> TIComment(@Header("timeStamp") String header,
                                        @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Basic is also the folder of the image upload and province-city endpoints.
     */
    @FormUrlEncoded
    @POST("Basic/ChooseUserInfo.aspx")
    Observable<ChooseUserInfoBean> ChooseUserInfo(@Header("timeStamp") String header,
                                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Posts to AskOrFind/ChooseCourse.aspx and decodes into ChooseCourseBean.
     */
    @FormUrlEncoded
    @POST("AskOrFind/ChooseCourse.aspx")
    Observable<ChooseCourseBean> ChooseCourse(@Header("timeStamp") String header,
                                              @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Plain GET with only the two headers. No parameters vary, so every call requests the same
     * URL.
     */
    @GET("Home/ChannelClassificationList.aspx")
    Observable<ChannelClassificationListBean> ChannelClassificationList(@Header("timeStamp") String header,
                                                                        @Header("requestCheck") String header2);


    /**
     * Posts to AskOrFind/UserChannelArticle.aspx and decodes into UserChannelArticleBean.
     */
    @FormUrlEncoded
    @POST("AskOrFind/UserChannelArticle.aspx")
    Observable<UserChannelArticleBean> UserChannelArticle(@Header("timeStamp") String header,
                                                          @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * The Home folder holds several search paths, each with its own bean; ChannelListSearch below
     * is a different endpoint.
     */
    @FormUrlEncoded
    @POST("Home/ChannelSearch.aspx")
    Observable<ChannelSearchBean> ChannelSearch(@Header("timeStamp") String header,
                                                @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to Home/ChannelListSearch.aspx and decodes into ChannelListSearchBean.
     */
    @FormUrlEncoded
    @POST("Home/ChannelListSearch.aspx")
    Observable<ChannelListSearchBean> ChannelListSearch(@Header("timeStamp") String header,
                                                        @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Unrelated to AcademyList in GeneralRegulation, which decodes into ExamGeneralRuleListBean.
     */
    @FormUrlEncoded
    @POST("Home/AcademySearch.aspx")
    Observable<AcademySearchBean> AcademySearch(@Header("timeStamp") String header,
                                                @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Search terms go in the form body, so spaces or non-ASCII text are form-encoded by Retrofit
     * without manual escaping.
     */
    @FormUrlEncoded
    @POST("Home/TeacherSearch.aspx")
    Observable<TeacherSearchBean> TeacherSearch(@Header("timeStamp") String header,
                                                @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to Home/ArticleSearch.aspx and decodes into ArticleSearchBean.
     */
    @FormUrlEncoded
    @POST("Home/ArticleSearch.aspx")
    Observable<ArticleSearchBean> ArticleSearch(@Header("timeStamp") String header,
                                                @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to Home/InstitutionSearch.aspx and decodes into InstitutionSearchBean.
     */
    @FormUrlEncoded
    @POST("Home/InstitutionSearch.aspx")
    Observable<InstitutionSearchBean> InstitutionSearch(@Header("timeStamp") String header,
                                                        @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Separate from ChannelSearch and ChannelListSearch above, with its own
     * ChannelArticleSearchBean.
     */
    @FormUrlEncoded
    @POST("Home/ChannelArticleSearch.aspx")
    Observable<ChannelArticleSearchBean> ChannelArticleSearch(@Header("timeStamp") String header,
                                                              @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to BuyCourse/ConfirmOrder.aspx, the only path in the BuyCourse folder here, and
     * returns BaseBean. CommitCourseOrder and CourseConfirmOrderInfo in AskOrFind are different
     * endpoints.
     */
    @FormUrlEncoded
    @POST("BuyCourse/ConfirmOrder.aspx")
    Observable<BaseBean> BuyCourseConfirmOrder(@Header("timeStamp") String header,
                                               @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * MyCourseDetailsBean is a separate type from the CourseDetailsBean returned by
     * GeneralRegulation/CourseDetails.aspx below.
     */
    @FormUrlEncoded
    @POST("User/MyCourseDetails.aspx")
    Observable<MyCourseDetailsBean> MyCourseDetails(@Header("timeStamp") String header,
                                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to GeneralRegulation/CourseDetails.aspx and decodes into CourseDetailsBean.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/CourseDetails.aspx")
    Observable<CourseDetailsBean> CourseDetails(@Header("timeStamp") String header,
                                                @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * CancelCourseOrder, in the same folder, takes a form and returns only BaseBean.
     */
    @FormUrlEncoded
    @POST("User/CourseOrderList.aspx")
    Observable<CourseOrderListBean> CourseOrderList(@Header("timeStamp") String header,
                                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * The leading slash makes this resolve to /CourseOrderInfo.aspx at the host root even though
     * CourseOrderList sits under User/, so a base URL with its own path does not apply here.
     */
    @FormUrlEncoded
    @POST("/CourseOrderInfo.aspx")
    Observable<CourseOrderInfoBean> CourseOrderInfo(@Header("timeStamp") String header,
                                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to AskOrFind/CourseConfirmOrderInfo.aspx and decodes into CourseConfirmOrderInfoBean.
     */
    @FormUrlEncoded
    @POST("AskOrFind/CourseConfirmOrderInfo.aspx")
    Observable<CourseConfirmOrderInfoBean> CourseConfirmOrderInfo(@Header("timeStamp") String header,
                                                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * This returns CommitCourseOrderBean rather than BaseBean. Since each subscription posts
     * again, resubscribing after an error repeats the submission.
     */
    @FormUrlEncoded
    @POST("AskOrFind/CommitCourseOrder.aspx")
    Observable<CommitCourseOrderBean> CommitCourseOrder(@Header("timeStamp") String header,
                                                        @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to AskOrFind/TeacherDetails.aspx and decodes into TeacherDetailsBean.
     */
    @FormUrlEncoded
    @POST("AskOrFind/TeacherDetails.aspx")
    Observable<TeacherDetailsBean> TeacherDetails(@Header("timeStamp") String header,
                                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * AskTeacherList below is the sibling list path, which returns AskTeacherListBean.
     */
    @FormUrlEncoded
    @POST("AskOrFind/AskTeacherDetails.aspx")
    Observable<AskTeacherDetailsBean> AskTeacherDetails(@Header("timeStamp") String header,
                                                        @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to AskOrFind/AskTeacherList.aspx and decodes into AskTeacherListBean.
     */
    @FormUrlEncoded
    @POST("AskOrFind/AskTeacherList.aspx")
    Observable<AskTeacherListBean> AskTeacherList(@Header("timeStamp") String header,
                                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to User/CancelCourseOrder.aspx with a BaseBean reply.
     */
    @FormUrlEncoded
    @POST("User/CancelCourseOrder.aspx")
    Observable<BaseBean> CancelCourseOrder(@Header("timeStamp") String header,
                                           @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * The neighbouring collect-list calls each use their own bean, except
     * ArtExamQuestionsCollectList, which reuses ArtExamQuestionsListBean.
     */
    @FormUrlEncoded
    @POST("User/ExerciseCollectList.aspx")
    Observable<ExerciseCollectListBean> ExerciseCollectList(@Header("timeStamp") String header,
                                                            @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Posts to User/ArticleCollectList.aspx and decodes into ArticleCollectListBean.
     */
    @FormUrlEncoded
    @POST("User/ArticleCollectList.aspx")
    Observable<ArticleCollectListBean> ArticleCollectList(@Header("timeStamp") String header,
                                                          @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Decodes into ArtExamQuestionsListBean, the same type as ArtExamQuestionsList and
     * ProvinceArtExamQuestionsList, so one piece of handling code can take the reply of any of the
     * three paths.
     */
    @FormUrlEncoded
    @POST("User/ArtExamQuestionsCollectList.aspx")
    Observable<ArtExamQuestionsListBean> ArtExamQuestionsCollectList(@Header("timeStamp") String header,
                                                                     @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * This sends a url-encoded form, not multipart, so only text values from the map travel with
     * it.
     */
    @FormUrlEncoded
    @POST("User/SubmitWork.aspx")
    Observable<BaseBean> SubmitWork(@Header("timeStamp") String header,
                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to User/MySeatworkList.aspx and decodes into MySeatworkListBean.
     */
    @FormUrlEncoded
    @POST("User/MySeatworkList.aspx")
    Observable<MySeatworkListBean> MySeatworkList(@Header("timeStamp") String header,
                                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to User/WorkFeedback.aspx and decodes into WorkFeedbackBean.
     */
    @FormUrlEncoded
    @POST("User/WorkFeedback.aspx")
    Observable<WorkFeedbackBean> WorkFeedback(@Header("timeStamp") String header,
                                              @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to User/MyInfo.aspx and decodes into MyInfoBean.
     */
    @FormUrlEncoded
    @POST("User/MyInfo.aspx")
    Observable<MyInfoBean> MyInfo(@Header("timeStamp") String header,
                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to User/PostCollectList.aspx and decodes into PostCollectListBean.
     */
    @FormUrlEncoded
    @POST("User/PostCollectList.aspx")
    Observable<PostCollectListBean> PostCollectList(@Header("timeStamp") String header,
                                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * PostComment below reads from a sibling path into PostCommentBean.
     */
    @FormUrlEncoded
    @POST("SchoolCircle/PostDetails.aspx")
    Observable<PostDetailsBean> PostDetails(@Header("timeStamp") String header,
                                            @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * This returns PostCommentBean, unlike PostMakeComment, which returns only BaseBean.
     */
    @FormUrlEncoded
    @POST("SchoolCircle/PostComment.aspx")
    Observable<PostCommentBean> PostComment(@Header("timeStamp") String header,
                                            @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to SchoolCircle/PostLike.aspx with a BaseBean reply.
     */
    @FormUrlEncoded
    @POST("SchoolCircle/PostLike.aspx")
    Observable<BaseBean> PostLike(@Header("timeStamp") String header,
                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Same mechanics as Home/MakeComment.aspx, but in the SchoolCircle folder.
     */
    @FormUrlEncoded
    @POST("SchoolCircle/PostMakeComment.aspx")
    Observable<BaseBean> PostMakeComment(@Header("timeStamp") String header,
                                         @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * The method name and the path differ: PostReport posts to
     * SchoolCircle/ChannelArticleAccusation.aspx, and the path string alone decides the request
     * target.
     */
    @FormUrlEncoded
    @POST("SchoolCircle/ChannelArticleAccusation.aspx")
    Observable<BaseBean> PostReport(@Header("timeStamp") String header,
                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to User/DeletePost.aspx with a BaseBean reply.
     */
    @FormUrlEncoded
    @POST("User/DeletePost.aspx")
    Observable<BaseBean> DeletePost(@Header("timeStamp") String header,
                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * This is a separate path from the SchoolCircle one that PostReport uses.
     */
    @FormUrlEncoded
    @POST("AskOrFind/ShieldingAndReport.aspx")
    Observable<BaseBean> ShieldingAndReport(@Header("timeStamp") String header,
                                            @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Sent as a url-encoded form and answered with BaseBean.
     */
    @FormUrlEncoded
    @POST("SchoolCircle/ReleasePost.aspx")
    Observable<BaseBean> ReleasePost(@Header("timeStamp") String header,
                                     @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * This root path resolves to /MyCourseDownload.aspx, outside the User folder that
     * MyCourseDetails uses.
     */
    @FormUrlEncoded
    @POST("/MyCourseDownload.aspx")
    Observable<MyCourseDownloadBean> MyCourseDownload(@Header("timeStamp") String header,
                                                      @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * This root path resolves to /OrderPayCheck.aspx, and the reply decodes into
     * OrderPayCheckBean.
     */
    @FormUrlEncoded
    @POST("/OrderPayCheck.aspx")
    Observable<OrderPayCheckBean> OrderPayCheck(@Header("timeStamp") String header,
                                                @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Its details counterpart below uses a root path instead of this folder.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/ExaminationCourseList.aspx")
    Observable<ExaminationCourseListBean> ExaminationCourseList(@Header("timeStamp") String header,
                                                                @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * The leading slash makes this resolve to /ExaminationCourseDetails.aspx at the host root, not
     * under GeneralRegulation/ like the list call above.
     */
    @FormUrlEncoded
    @POST("/ExaminationCourseDetails.aspx")
    Observable<ExaminationCourseDetailsBean> ExaminationCourseDetails(@Header("timeStamp") String header,
                                                                      @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * This GET carries no body and no query, so every call requests the same URL.
     */
    @GET("Basic/ProviceCityList.aspx")
    Observable<ProvicecitylistBean> ProviceCityList(@Header("timeStamp") String header,
                                                    @Header("requestCheck") String header2);


    /**
     * The leading slash makes this resolve to the OrderAliPay folder at the host root; the WeChat
     * counterpart below follows the same rule with its own bean.
     */
    @FormUrlEncoded
    @POST("/OrderAliPay/Signature.aspx")
    Observable<OrderAliPaySignatureBean> OrderAliPaySignature(@Header("timeStamp") String header,
                                                              @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * This resolves to /OrderWeChatPay/Signature.aspx at the host root and decodes into
     * OrderWeChatPaySignatureBean, not the Alipay bean above.
     */
    @FormUrlEncoded
    @POST("/OrderWeChatPay/Signature.aspx")
    Observable<OrderWeChatPaySignatureBean> OrderWeChatPaySignature(@Header("timeStamp") String header,
                                                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * This root path is not in the GeneralRegulation folder used by GeneralRuleCategory and the GR
     * calls below.
     */
    @FormUrlEncoded
    @POST("/GeneralRuleList.aspx")
    Observable<GeneralRuleListBean> GeneralRuleList(@Header("timeStamp") String header,
                                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * This root path resolves to /GeneralRuleDetails.aspx and decodes into GeneralRuleDetailsBean.
     */
    @FormUrlEncoded
    @POST("/GeneralRuleDetails.aspx")
    Observable<GeneralRuleDetailsBean> GeneralRuleDetails(@Header("timeStamp") String header,
                                                          @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to User/TeacherMInfo.aspx and decodes into TeacherMInfoBean.
     */
    @FormUrlEncoded
    @POST("User/TeacherMInfo.aspx")
    Observable<TeacherMInfoBean> TeacherMInfo(@Header("timeStamp") String header,
                                              @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to User/InstitutionMInfo.aspx and decodes into InstitutionMInfoBean.
     */
    @FormUrlEncoded
    @POST("User/InstitutionMInfo.aspx")
    Observable<InstitutionMInfoBean> InstitutionMInfo(@Header("timeStamp") String header,
                                                      @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * This root path resolves to /CertificationChooseInfo.aspx and decodes into
     * CertificationChooseInfoBean.
     */
    @FormUrlEncoded
    @POST("/CertificationChooseInfo.aspx")
    Observable<CertificationChooseInfoBean> CertificationChooseInfo(@Header("timeStamp") String header,
                                                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * All inputs travel in the map, since the method declares no other parameter besides the
     * headers.
     */
    @FormUrlEncoded
    @POST("Login/UpdateJpushToken.aspx")
    Observable<BaseBean> UpdateJpushToken(@Header("timeStamp") String header,
                                          @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to Login/PerfectInfo.aspx with a BaseBean reply.
     */
    @FormUrlEncoded
    @POST("Login/PerfectInfo.aspx")
    Observable<BaseBean> PerfectInfo(@Header("timeStamp") String header,
                                     @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to GeneralRegulation/GRInfo.aspx and decodes into GRInfoBean.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/GRInfo.aspx")
    Observable<GRInfoBean> GRInfo(@Header("timeStamp") String header,
                                     @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Posts to GeneralRegulation/GRCollect.aspx with a BaseBean reply.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/GRCollect.aspx")
    Observable<BaseBean> GRCollect(@Header("timeStamp") String header,
                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    @GET("GeneralRegulation/GeneralRuleCategory.aspx")
    Observable<GeneralRuleCategoryBean> GeneralRuleCategory(@Header("timeStamp") String header,
                                                            @Header("requestCheck") String header2);

    /**
     * Posts to GeneralRegulation/GRProfessionalList.aspx and decodes into GRProfessionalListBean.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/GRProfessionalList.aspx")
    Observable<GRProfessionalListBean> GRProfessionalList(@Header("timeStamp") String header,
                                                          @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to GeneralRegulation/GRAskQuestion.aspx with a BaseBean reply.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/GRAskQuestion.aspx")
    Observable<BaseBean> GRAskQuestion(@Header("timeStamp") String header,
                                      @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Decodes into ExamGeneralRuleListBean, the same type as ExamGeneralRuleList and
     * SchoolCollectList, so the converter fills that one bean type from all three replies.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/AcademyList.aspx")
    Observable<ExamGeneralRuleListBean> AcademyList(@Header("timeStamp") String header,
                                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Unrelated to AcademySearch in the Home folder.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/AcademyDetails.aspx")
    Observable<AcademyDetailsBean> AcademyDetails(@Header("timeStamp") String header,
                                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to GeneralRegulation/ExaminationQuestion.aspx and decodes into
     * ExaminationQuestionBean.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/ExaminationQuestion.aspx")
    Observable<ExaminationQuestionBean> ExaminationQuestion(@Header("timeStamp") String header,
                                                            @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Posts to GeneralRegulation/EnrollmentDetails.aspx and decodes into EnrollmentDetailsBean.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/EnrollmentDetails.aspx")
    Observable<EnrollmentDetailsBean> EnrollmentDetails(@Header("timeStamp") String header,
                                                        @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * ArtExamQuestionsListBean is shared with the collect-list and province list calls.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/ArtExamQuestionsList.aspx")
    Observable<ArtExamQuestionsListBean> ArtExamQuestionsList(@Header("timeStamp") String header,
                                                              @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Unlike GeneralRuleCategory, this is a form POST and takes the map.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/ArtExamQuestionCategory.aspx")
    Observable<ArtExamQuestionCategoryBean> ArtExamQuestionCategory(@Header("timeStamp") String header,
                                                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Posts to GeneralRegulation/ExamGeneralRuleDetails.aspx and decodes into
     * ExamGeneralRuleDetailsBean.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/ExamGeneralRuleDetails.aspx")
    Observable<ExamGeneralRuleDetailsBean> ExamGeneralRuleDetails(@Header("timeStamp") String header,
                                                                  @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * ExamGeneralRuleListBean is also filled by AcademyList and SchoolCollectList.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/ExamGeneralRuleList.aspx")
    Observable<ExamGeneralRuleListBean> ExamGeneralRuleList(@Header("timeStamp") String header,
                                                            @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to GeneralRegulation/ExamInfo.aspx and decodes into ExamInfoBean.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/ExamInfo.aspx")
    Observable<ExamInfoBean> ExamInfo(@Header("timeStamp") String header,
                                      @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Posts to GeneralRegulation/PractiseExaminationPaper.aspx with only BaseBean back.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/PractiseExaminationPaper.aspx")
    Observable<BaseBean> PractiseExaminationPaper(@Header("timeStamp") String header,
                                             @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);



    /**
     * This is the third path whose reply decodes into ArtExamQuestionsListBean.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/ProvinceArtExamQuestionsList.aspx")
    Observable<ArtExamQuestionsListBean> ProvinceArtExamQuestionsList(@Header("timeStamp") String header,
                                                                      @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * ExamScore below is a separate path with ExamScoreBean.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/GRScore.aspx")
    Observable<GRScoreBean> GRScore(@Header("timeStamp") String header,
                                        @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Posts to GeneralRegulation/ExamScore.aspx and decodes into ExamScoreBean.
     */
    @FormUrlEncoded
    @POST("GeneralRegulation/ExamScore.aspx")
    Observable<ExamScoreBean> ExamScore(@Header("timeStamp") String header,
                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * This path is in the User folder, yet it decodes into ExamGeneralRuleListBean like the
     * GeneralRegulation list calls.
     */
    @FormUrlEncoded
    @POST("User/SchoolCollectList.aspx")
    Observable<ExamGeneralRuleListBean> SchoolCollectList(@Header("timeStamp") String header,
                                                          @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to AskOrFind/TICourseDetails.aspx and decodes into TICourseDetailsBean.
     */
    @FormUrlEncoded
    @POST("AskOrFind/TICourseDetails.aspx")
    Observable<TICourseDetailsBean> TICourseDetails(@Header("timeStamp") String header,
                                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * CloudClassroomEvaluation is a separate path in the same folder.
     */
    @FormUrlEncoded
    @POST("User/CourseEvaluation.aspx")
    Observable<BaseBean> CourseEvaluation(@Header("timeStamp") String header,
                                          @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to AskOrFind/ScreenList.aspx and decodes into ScreenListBean.
     */
    @FormUrlEncoded
    @POST("AskOrFind/ScreenList.aspx")
    Observable<ScreenListBean> ScreenList(@Header("timeStamp") String header,
                                          @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);


    /**
     * Posts to Home/Article.aspx and decodes into ArticleBean.
     */
    @FormUrlEncoded
    @POST("Home/Article.aspx")
    Observable<ArticleBean> Article(@Header("timeStamp") String header,
                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Separate from SchoolCircle/ChannelCircleFollow.aspx, with the same BaseBean reply.
     */
    @FormUrlEncoded
    @POST("AskOrFind/UserFollow.aspx")
    Observable<BaseBean> UserFollow(@Header("timeStamp") String header,
                                           @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);

    /**
     * Retrofit checks a method's annotations on its first call, not at startup unless eager
     * validation is on, so a mistake in a method added here shows up only when it is first
     * invoked.
     */
    @FormUrlEncoded
    @POST("Home/SmallShop.aspx")
    Observable<SmallShopBean> SmallShop(@Header("timeStamp") String header,
                                    @Header("requestCheck") String header2, @FieldMap Map<String, Object> map);
}
