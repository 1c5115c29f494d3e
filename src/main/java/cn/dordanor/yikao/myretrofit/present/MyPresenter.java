/*
 * Sends the app's requests to mMapApi with a signature attached and reports each result back to
 * one attached BaseView. Every request method runs the same steps. It calls showLoading on the
 * view and reads the clock once into timeMillis. It signs the parameters with encryptMD5ToString,
 * or with MD5ToString when there is no parameter map, and passes timeMillis, the signature and the
 * parameters to the mMapApi method of the same name. The resulting Observable and a
 * MySubsriber-wrapped ApiCallback then go to addSubscription. The callback sends a success model
 * to onSuccess, only the message of a failure to onFailed, and completion to hideLoading, so the
 * view holds all the loading and result state.
 */
package cn.dordanor.yikao.myretrofit.present;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.myretrofit.ApiCallback;
import cn.dordanor.yikao.myretrofit.MySubsriber;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.StringUtil;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Each callback is typed ApiCallback<Object>, so one view gets models from every endpoint through
 * the same onSuccess and must tell them apart itself. The shown code declares no fields of its
 * own; mvpView, mMapApi, addSubscription and attachView are all used as inherited from
 * BasePresenter.
 */
public class MyPresenter extends BasePresenter<BaseView> {

    /**
     * Each presenter is bound to the view passed in here. The request methods call mvpView
     * directly with no null check, so the view must be attached before any of them runs.
     */
    public MyPresenter(BaseView view) {
        // Attaching happens before the constructor returns, so no request method can run earlier
        // than it.
        attachView(view);
    }

    /*
    登录
     */
    public void Login(Map<String, Object> stringMap) {

        // The view's loading state is raised before the request is built. In every method of this
        // class, only onCompleted lowers it again.
        mvpView.showLoading();
        // The clock is read once and the string is used twice: it is sent as the timestamp
        // argument and also folded into the signature, so both describe the same millisecond.
        // Reading currentTimeMillis twice could yield two different values, one sent and another
        // signed. The value is milliseconds since the epoch in decimal, normally a 13-digit
        // string.
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // The map is used twice within one expression: encryptMD5ToString reads it to build the
        // signature, and Login receives it as the request parameters. The caller must fill it
        // completely before calling, because the signature reflects its contents at this moment.
        addSubscription(mMapApi.Login(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    // The three callbacks are adapted by MySubsriber. This presenter only decides
                    // which view method each one reaches.
                    @Override
                    public void onSuccess(Object model) {
                        // The model is passed on unchanged as an Object; its real type is whatever
                        // mMapApi.Login's Observable emits.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The numeric code is not passed on, so the view sees only the text of the
                        // failure and cannot branch on the code.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // hideLoading is called here and not from onFailure, so this is the only
                        // place the indicator raised above is cleared.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
    读取验证码
     */
    public void VerifyCode(Map<String, Object> stringMap) {

        // Raises loading for the verification-code request before anything is signed or sent.
        mvpView.showLoading();
        // The single timestamp read keeps the sent time and the signed time identical for this
        // call.
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // Same signing rule as Login: the map is turned into a signature and then sent as-is to
        // mMapApi.VerifyCode, so adding a key after this line would not be covered by the
        // signature.
        addSubscription(mMapApi.VerifyCode(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Any error code from the verification-code call is reduced to its message
                        // here.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // The loading state ends only when the stream completes.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
    完善信息
     */
    public void PerfectInfo(Map<String, Object> stringMap) {

        // The loading indicator goes up first, so the view shows progress for the whole signed
        // round trip.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // PerfectInfo gets the same map that was signed, paired with the timestamp read just
        // above. Calling this twice in one millisecond would produce the same timestamp and the
        // same signature for an unchanged map.
        addSubscription(mMapApi.PerfectInfo(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The view cannot tell from this call alone whether the model came from
                        // PerfectInfo or another request of this presenter; only the model's own
                        // type or content can show that.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }


    /*
    首页数据合并
     */
    public void HomeMerge(Map<String, Object> stringMap) {

        // One loading indicator covers both merged requests below.
        mvpView.showLoading();
        // Both merged requests are stamped with this one value, so they share a timestamp.
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // Observable.merge subscribes to Home and InterestGroup together and relays items in the
        // order they arrive, not the order written. Both sign the same map with the same
        // timeMillis, so the two signature strings are equal; the digest is simply computed twice.
        // Under RxJava's merge, an error from either source ends the combined stream at once, and
        // completion is signalled only after both sources complete.
        addSubscription(Observable.merge(

                mMapApi.Home(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , mMapApi.InterestGroup(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)

        ), new MySubsriber<>(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object model) {
                // Runs once for each item the merged stream emits. With one item from each request
                // that is two calls, one holding the Home model and one the InterestGroup model,
                // in arrival order, so the view must distinguish them by type or content.
                mvpView.onSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure of either merged request lands here, and the merged stream then stops,
                // so the other request's result is no longer delivered.
                mvpView.onFailed(msg);
            }

            @Override
            public void onCompleted() {
                // Reached once for the pair, after both merged requests have completed; an error
                // ends the stream before this point.
                mvpView.hideLoading();
            }
        }));


    }

    /*
    首页
     */
    public void Home(Map<String, Object> stringMap) {

        // This single-request form of Home raises loading just like the merged variant above.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // Only the Home endpoint is called here, so onSuccess runs at most once for it, unlike
        // HomeMerge where it can run once per merged request.
        addSubscription(mMapApi.Home(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure text goes to the view without the code, as in every method of
                        // this class.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
    兴趣小组列表
     */
    public void InterestGroup(Map<String, Object> stringMap) {

        // Loading is raised for the InterestGroup list alone.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // The same signing steps as HomeMerge's second request, but subscribed on its own. Its
        // result reaches the view by itself, not mixed with a Home model.
        addSubscription(mMapApi.InterestGroup(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // An error from this list request reaches the view as a message only.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   获取文章列表
    */
    public void Article(Map<String, Object> stringMap) {

        // Raises loading before building the signed Article request.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // Paging or filter keys, if the caller sets any, live in the map and are therefore covered
        // by the signature as well as sent.
        addSubscription(mMapApi.Article(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the message of a failed Article fetch is forwarded.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  获取问吧的老师列表
   */
    public void AskTeacherList(Map<String, Object> stringMap) {

        // The loading state starts before the teacher-list request is signed.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // AskTeacherList receives the signed map; the signature is built from whatever keys the
        // caller put in it, with timeMillis and Constant.RequestKey folded into the salt.
        addSubscription(mMapApi.AskTeacherList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The model goes straight to the view; this presenter does no parsing of
                        // the list.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
    获取问吧老师详情
   */
    public void AskTeacherDetails(Map<String, Object> stringMap) {

        // Loading begins before the detail request is built.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // AskTeacherDetails is signed and sent with the same map, so any identifying key the view
        // needs must already be in it.
        addSubscription(mMapApi.AskTeacherDetails(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // The view's loading state is cleared once this detail stream completes.
                        mvpView.hideLoading();
                    }
                }));


    }


    /*
  获取机构列表
   */
    public void InstitutionList(Map<String, Object> stringMap) {

        // Loading is shown for the institution list fetch.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // The map passed to InstitutionList is the signed one; a copy with different contents
        // would not match the signature.
        addSubscription(mMapApi.InstitutionList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On error the view gets the message only, with no retry attempted here.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  获取机构详细信息
   */
    public void InstitutionDetails(Map<String, Object> stringMap) {

        // Raises loading before the institution detail request.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // One timestamp, one signature over the same map, and the map itself are all handed to
        // InstitutionDetails together.
        addSubscription(mMapApi.InstitutionDetails(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures surface as text through onFailed.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  获取助教或粉丝列表
   */
    public void HelpOrFansList(Map<String, Object> stringMap) {

        // Loading starts before HelpOrFansList is signed.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // HelpOrFansList uses the standard signature from encryptMD5ToString over the caller's map
        // and this call's timestamp.
        addSubscription(mMapApi.HelpOrFansList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The model is given untouched to the view, whichever kind of list the
                        // server returned.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
TIComment
 */
    public void TIComment(Map<String, Object> stringMap) {

        // The view shows loading for the TIComment request.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // TIComment sends the signed map; the signature and timestamp are computed fresh on every
        // call, so calls are never reused or cached here.
        addSubscription(mMapApi.TIComment(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion of the TIComment stream clears loading.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  选课
   */
    public void ChooseCourse(Map<String, Object> stringMap) {

        // Loading is raised before the course choice is sent.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ChooseCourse uses the same map as both signature input and parameters, so the selection
        // must be put in the map before this call.
        addSubscription(mMapApi.ChooseCourse(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A rejected choice reaches the view only as its message text.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
 获取普法条例目录
  */
    public void GeneralRuleCategory() {

        // Loading is shown even though this request carries no parameters.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // With no parameter map, MD5ToString signs only timeMillis followed by
        // Constant.RequestKey, and GeneralRuleCategory receives just the timestamp and that
        // digest. Nothing from the caller affects the signature, so two calls made in the same
        // millisecond produce identical requests.
        addSubscription(mMapApi.GeneralRuleCategory(timeMillis, MD5ToString(timeMillis))
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The category model from the parameterless call is forwarded like any
                        // other result.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
获取普法条例考试题
 */
    public void ExamGeneralRuleList(Map<String, Object> stringMap) {

        // Loading goes up before the exam rule list request is built.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ExamGeneralRuleList is signed over the caller's map, unlike GeneralRuleCategory above,
        // which has no map to sign.
        addSubscription(mMapApi.ExamGeneralRuleList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // An exam list failure reaches the view as a message only.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   获取普法条例题目
  */
    public void GeneralRuleList(Map<String, Object> stringMap) {

        // The view enters loading for the rule list request.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // GeneralRuleList gets the timestamp, the map digest and the map, in that argument order,
        // matching every other map-based call here.
        addSubscription(mMapApi.GeneralRuleList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The list model is not inspected; the view receives it as a plain Object.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
获取普法条例收藏的题目列表
 */
    public void GRCollect(Map<String, Object> stringMap) {

        // Loading is raised for the saved-question list.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // GRCollect follows the standard signed-map path; the signature depends on every entry the
        // caller put in the map.
        addSubscription(mMapApi.GRCollect(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading ends on completion of the GRCollect stream.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  获取普法条例的考试题
   */
    public void ExamGeneralRuleDetails(Map<String, Object> stringMap) {

        // Shows loading before the exam detail request.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ExamGeneralRuleDetails receives the map that was just signed, stamped with this call's
        // own clock read.
        addSubscription(mMapApi.ExamGeneralRuleDetails(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed detail fetch is reduced to its message for the view.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   GeneralRuleDetails
    */
    public void GeneralRuleDetails(Map<String, Object> stringMap) {

        // Loading is shown while GeneralRuleDetails is in flight.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // The detail request uses the map for both the signature and the parameters, so both are
        // taken from the map as it stands at this moment.
        addSubscription(mMapApi.GeneralRuleDetails(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The detail model goes straight to the view.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
      获取考试课程列表
       */
    public void ExaminationCourseList(Map<String, Object> stringMap) {

        // Loading begins before the exam course list request.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ExaminationCourseList is signed with encryptMD5ToString using the shared timeMillis from
        // the line above.
        addSubscription(mMapApi.ExaminationCourseList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Errors from this course list reach the view without their code.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
 普法条例学习
  */
    public void GRInfo(Map<String, Object> stringMap) {

        // Raises loading for the GRInfo request.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // GRInfo takes the usual trio of timestamp, map signature and map.
        addSubscription(mMapApi.GRInfo(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading is cleared only after the GRInfo stream completes.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
 获取考试问题列表
  */
    public void ExaminationQuestion(Map<String, Object> stringMap) {

        // Loading is shown before the exam question list is requested.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ExaminationQuestion sends the signed map, and any filter the view needs must already be
        // among its entries.
        addSubscription(mMapApi.ExaminationQuestion(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The question list model is forwarded unchanged for the view to read.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
 主页
  */
    public void Main(Map<String, Object> stringMap) {

        // The view shows loading for the Main request.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // Main is signed and sent like the other map-based calls; its timestamp is read at call
        // time, not when the presenter was built.
        addSubscription(mMapApi.Main(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A Main failure shows up in the view as a message.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
MySeatworkList
 */
    public void MySeatworkList(Map<String, Object> stringMap) {

        // Loading goes up before MySeatworkList is built.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // MySeatworkList sends the map that was hashed for the signature, alongside the same
        // timestamp.
        addSubscription(mMapApi.MySeatworkList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading is lowered when the stream completes.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  获取我的课堂
   */
    public void MyCloudClassroom(Map<String, Object> stringMap) {

        // Raises loading before fetching MyCloudClassroom.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // MyCloudClassroom uses a fresh timestamp and signature each time, so repeated refreshes
        // produce different request signatures.
        addSubscription(mMapApi.MyCloudClassroom(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The model is handed on without any conversion.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  下载课程
   */
    public void MyCourseDownload(Map<String, Object> stringMap) {

        // Loading starts before the download request is signed.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // MyCourseDownload is given the signed map; this presenter only fetches the response and
        // passes it on.
        addSubscription(mMapApi.MyCourseDownload(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A download request error is passed on as text only.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }


    /*
    获取我的课程中的订单列表
     */
    public void CourseOrderList(Map<String, Object> stringMap) {

        // Loading is shown for the order list request.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // CourseOrderList is signed over the caller's map with the timestamp read above.
        addSubscription(mMapApi.CourseOrderList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion clears the loading state for the order list.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
 获取我的收藏的导师和机构
  */
    public void SchoolCollectList(Map<String, Object> stringMap) {

        // Raises loading before the favourites request.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // SchoolCollectList follows the standard path of one clock read, one map digest and one
        // mMapApi call.
        addSubscription(mMapApi.SchoolCollectList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The favourites model goes to the same onSuccess as every other result,
                        // with no marker of which request produced it.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }


    /*
 获取我的收藏的帖子列表
  */
    public void PostCollectList(Map<String, Object> stringMap) {

        // Loading begins before PostCollectList is built.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // PostCollectList gets the signed map, and any page key is part of what gets hashed.
        addSubscription(mMapApi.PostCollectList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the message of a failure reaches the view.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

/*
 获取我的收藏的文章列表
  */
    public void ArticleCollectList(Map<String, Object> stringMap) {

        // Loading is shown for ArticleCollectList.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ArticleCollectList is signed with encryptMD5ToString and sent the same map.
        addSubscription(mMapApi.ArticleCollectList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading ends when this request's stream completes.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
     获取我的收藏的试题列表
      */
    public void ExerciseCollectList(Map<String, Object> stringMap) {

        // Raises loading before ExerciseCollectList is requested.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ExerciseCollectList takes the timestamp, the map digest and the map from this one call.
        addSubscription(mMapApi.ExerciseCollectList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The result passes through unchanged to the view.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
获取我关注的人
 */
    public void AttentionList(Map<String, Object> stringMap) {

        // Loading begins for AttentionList.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // AttentionList is signed over the map contents at call time; changing the map afterwards
        // does not change this signature.
        addSubscription(mMapApi.AttentionList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure is reported by message alone.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
获取我的粉丝
 */
    public void FanList(Map<String, Object> stringMap) {

        // Loading is shown before FanList is built.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // FanList uses the same signing as AttentionList above, with its own clock read.
        addSubscription(mMapApi.FanList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // The loading state for FanList clears on completion.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  获取余额明细
   */
    public void BalanceRecord(Map<String, Object> stringMap) {

        // Raises loading before fetching BalanceRecord.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // BalanceRecord is sent the signed map, stamped with this call's timeMillis.
        addSubscription(mMapApi.BalanceRecord(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The balance record model reaches the view as an untyped Object.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
获取我的余额
*/
    public void MyBalance(Map<String, Object> stringMap) {

        // Loading begins for the MyBalance request.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // MyBalance uses the standard map signature; an empty map still yields a digest, because
        // the timestamp and Constant.RequestKey are always part of the salt.
        addSubscription(mMapApi.MyBalance(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Balance fetch errors reach the view without their code.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
      获取最低提现金额
      */
    public void LeastWithdraw(Map<String, Object> stringMap) {

        // Loading is shown for LeastWithdraw.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // LeastWithdraw is signed and sent the caller's map, in the same argument order as every
        // map-based call.
        addSubscription(mMapApi.LeastWithdraw(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading clears when the LeastWithdraw stream completes.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
      申请提现
      */
    public void ApplyWithdraw(Map<String, Object> stringMap) {

        // Raises loading before the withdrawal request is sent.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ApplyWithdraw sends exactly the map that was hashed, so every value to be submitted must
        // be in it before this call.
        addSubscription(mMapApi.ApplyWithdraw(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The response model is passed on; this presenter does not check its
                        // content for success.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A rejected withdrawal reaches the view only as message text, so the view
                        // cannot branch on the code.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
      注销
      */
    public void Logout(Map<String, Object> stringMap) {

        // Loading is shown before the Logout request.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // Logout is signed with the map and timestamp like the other calls; nothing local is
        // cleared here, and the view decides what to do with the result.
        addSubscription(mMapApi.Logout(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading ends once the Logout stream completes.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
      TI认证
      */
    public void TICertification(Map<String, Object> stringMap) {

        // Raises loading before TICertification is built.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // TICertification receives the signed map and the matching timestamp from the line above.
        addSubscription(mMapApi.TICertification(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Certification errors are reduced to their message.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
     获取试题分类列表
     */
    public void ArtExamQuestionCategory(Map<String, Object> stringMap) {

        // Loading begins for the question category request.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ArtExamQuestionCategory uses encryptMD5ToString over the map, unlike the parameterless
        // category call earlier, which uses MD5ToString.
        addSubscription(mMapApi.ArtExamQuestionCategory(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The category model goes straight to the view.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   获取艺考试题列表
    */
    public void ArtExamQuestionsList(Map<String, Object> stringMap) {

        // Loading is shown before ArtExamQuestionsList is requested.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ArtExamQuestionsList takes the standard timestamp, signature and map arguments.
        addSubscription(mMapApi.ArtExamQuestionsList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion clears the loading state.
                        mvpView.hideLoading();
                    }
                }));


    }


    /*
    获取小商铺
     */
    public void SmallShop(Map<String, Object> stringMap) {

        // Raises loading for SmallShop.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // SmallShop is signed over the caller's map with this call's own timestamp.
        addSubscription(mMapApi.SmallShop(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the failure message reaches the view.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
    获取帖子数据合并
     */
    public void PostMerge(Map<String, Object> stringMapPD, Map<String, Object> stringMapPC) {

        // A single loading indicator covers both merged post requests.
        mvpView.showLoading();
        // Both merged requests share this timestamp, although each signs a different map.
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // Observable.merge runs PostDetails and PostComment at once and relays their items as they
        // arrive. stringMapPD is signed and sent to PostDetails, and stringMapPC is signed and
        // sent to PostComment, so the two signatures differ whenever the maps differ, while both
        // use the same timeMillis. An error from either source ends the merged stream, and
        // completion waits for both.
        addSubscription(Observable.merge(

                mMapApi.PostDetails(timeMillis, encryptMD5ToString(stringMapPD, timeMillis), stringMapPD)
                , mMapApi.PostComment(timeMillis, encryptMD5ToString(stringMapPC, timeMillis), stringMapPC)

                ), new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // May run once for the details model and once for the comments model, in
                        // arrival order, so the view must tell them apart by type or content.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Whichever merged request fails first ends the stream, and its message is
                        // all the view receives.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Reached once, only after both PostDetails and PostComment have
                        // completed.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   获取帖子详情
    */
    public void PostDetails(Map<String, Object> stringMap) {

        // Loading is shown for the standalone PostDetails request.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // This is the details half of PostMerge on its own; its result reaches the view alone.
        addSubscription(mMapApi.PostDetails(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // A single details model is forwarded.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   获取帖子评论列表
    */
    public void PostComment(Map<String, Object> stringMap) {

        // Loading begins for the standalone PostComment request.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // PostComment signs and sends one map here, matching the stringMapPC half of PostMerge.
        addSubscription(mMapApi.PostComment(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A comment list failure reaches the view as text only.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  获取订单确认信息
   */
    public void CourseConfirmOrderInfo(Map<String, Object> stringMap) {

        // Raises loading before the order confirmation info is requested.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // CourseConfirmOrderInfo is sent the signed map, with every needed key already inside it.
        addSubscription(mMapApi.CourseConfirmOrderInfo(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading ends when this stream completes.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  获取微信签名
   */
    public void OrderWeChatPaySignature(Map<String, Object> stringMap) {

        // Loading is shown while the WeChat Pay signature is fetched.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // OrderWeChatPaySignature uses this class's own MD5 request signature to ask for the
        // payment signature. The two are separate: the first is computed here, and the second
        // comes back in the model.
        addSubscription(mMapApi.OrderWeChatPaySignature(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The returned model, carrying whatever payment data the server sends,
                        // goes to the view untouched; this presenter starts no payment itself.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
       获取支付宝签名
        */
    public void OrderAliPaySignature(Map<String, Object> stringMap) {

        // Loading is shown while the Alipay signature is fetched.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // OrderAliPaySignature is requested with the standard signed map, just like the WeChat Pay
        // variant above.
        addSubscription(mMapApi.OrderAliPaySignature(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure to obtain the Alipay signature reaches the view as a message.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
      检测是否支付成功
       */
    public void OrderPayCheck(Map<String, Object> stringMap) {

        // Raises loading before the payment check request.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // OrderPayCheck sends the signed map once per call; any repeated polling would have to be
        // driven by the caller, because nothing here retries.
        addSubscription(mMapApi.OrderPayCheck(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The check result is passed on unchanged, and the view interprets it.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  同学圈列表
   */
    public void ClassmateCircleList(Map<String, Object> stringMap) {

        // Loading begins for ClassmateCircleList.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ClassmateCircleList takes the timestamp, the map digest and the map.
        addSubscription(mMapApi.ClassmateCircleList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion clears loading for this list.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   同学圈
    */
    public void ClassmateCircle(Map<String, Object> stringMap) {

        // Loading is shown for the ClassmateCircle request.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ClassmateCircle is signed over the caller's map with its own clock read.
        addSubscription(mMapApi.ClassmateCircle(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the message of a failure is forwarded.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }


    /*
   ClassmateCircleFound
    */
    public void ClassmateCircleFound(Map<String, Object> stringMap) {

        // Raises loading before ClassmateCircleFound.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ClassmateCircleFound uses the standard signed-map call.
        addSubscription(mMapApi.ClassmateCircleFound(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The model goes to the view as an Object.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   频道详情
    */
    public void ChannelDetails(Map<String, Object> stringMap) {

        // Loading begins for ChannelDetails.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ChannelDetails is sent the same map that produced its signature.
        addSubscription(mMapApi.ChannelDetails(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading is lowered on completion.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
搜索
 */
    public void Search(Map<String, Object> stringMap) {

        // Loading is shown before the Search request.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // Search signs the whole map, so the query text is part of the hashed data as well as a
        // parameter.
        addSubscription(mMapApi.Search(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed search reaches the view as a message only.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
获取云课堂列表
 */
    public void CloudClassroom() {

        // Raises loading even though no parameters are sent.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // Like GeneralRuleCategory, CloudClassroom has no map, so MD5ToString signs just the
        // timestamp with Constant.RequestKey, and only those two values are passed.
        addSubscription(mMapApi.CloudClassroom(timeMillis, MD5ToString(timeMillis))
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The classroom list model is forwarded unchanged.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
课程评论
 */
    public void CourseComment(Map<String, Object> stringMap) {

        // Loading is shown for CourseComment.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // CourseComment is signed over the caller's map and sent with it.
        addSubscription(mMapApi.CourseComment(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion clears the loading state.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
文章详情
 */
    public void ArticleDetails(Map<String, Object> stringMap) {

        // Loading begins before ArticleDetails is requested.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ArticleDetails takes the standard timestamp, signature and map.
        addSubscription(mMapApi.ArticleDetails(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the failure message reaches the view.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
用户详情
 */
    public void UserDetails(Map<String, Object> stringMap) {

        // Raises loading for UserDetails.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // UserDetails is sent the signed map; whichever user it names must be in the map, since no
        // id is added here.
        addSubscription(mMapApi.UserDetails(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The user model passes straight through to the view.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
课程评价
 */
    public void CourseEvaluation(Map<String, Object> stringMap) {

        // Loading is shown before CourseEvaluation is sent.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // CourseEvaluation submits the map that was hashed, so the evaluation content is covered
        // by the signature.
        addSubscription(mMapApi.CourseEvaluation(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading ends when this stream completes.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
 获取考试分数
  */
    public void ExamScore(Map<String, Object> stringMap) {

        // Loading begins for ExamScore.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ExamScore is signed over the map with this call's timestamp.
        addSubscription(mMapApi.ExamScore(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A score fetch error reaches the view as text.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
 获取考试专业列表
  */
    public void GRProfessionalList(Map<String, Object> stringMap) {

        // Raises loading before GRProfessionalList.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // GRProfessionalList uses the standard signed-map call.
        addSubscription(mMapApi.GRProfessionalList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The list model goes to the view without processing.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
      用户更改信息
       */
    public void UserModifyInfo(Map<String, Object> stringMap) {

        // Loading is shown while UserModifyInfo is sent.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // UserModifyInfo signs and sends the edited fields as one map, so every changed value is
        // part of the signature.
        addSubscription(mMapApi.UserModifyInfo(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A rejected edit reaches the view only as message text.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
获取用户选择的信息
 */
    public void ChooseUserInfo(Map<String, Object> stringMap) {

        // Loading begins for ChooseUserInfo.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ChooseUserInfo takes the timestamp, the map digest and the map.
        addSubscription(mMapApi.ChooseUserInfo(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion clears the loading state.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
提交作业
 */
    public void SubmitWork(Map<String, Object> stringMap) {

        // Raises loading before SubmitWork is sent.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // SubmitWork sends plain map values only; files go through UploadImg or UploadImg1, which
        // take multipart parts.
        addSubscription(mMapApi.SubmitWork(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The submission response is forwarded unchanged.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
获取用户相册
 */
    public void PhotoAlbum(Map<String, Object> stringMap) {

        // Loading is shown for PhotoAlbum.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // PhotoAlbum is signed over the caller's map with its own clock read.
        addSubscription(mMapApi.PhotoAlbum(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the failure message is passed on.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
用户信息
 */
    public void UserInfo(Map<String, Object> stringMap) {

        // Loading begins for UserInfo.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // UserInfo receives the signed map and the matching timestamp.
        addSubscription(mMapApi.UserInfo(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading clears on completion.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
我的课程详细信息
 */
    public void MyCourseDetails(Map<String, Object> stringMap) {

        // Raises loading before MyCourseDetails.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // MyCourseDetails uses the standard signed-map path.
        addSubscription(mMapApi.MyCourseDetails(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The model goes to the view as an Object.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
课程详细
 */
    public void CourseDetails(Map<String, Object> stringMap) {

        // Loading is shown for CourseDetails.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // CourseDetails is sent the same map whose entries were hashed for the signature.
        addSubscription(mMapApi.CourseDetails(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A detail fetch failure reaches the view as text.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
考试信息
 */
    public void ExamInfo(Map<String, Object> stringMap) {

        // Loading begins for ExamInfo.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ExamInfo takes the timestamp, the signature and the map.
        addSubscription(mMapApi.ExamInfo(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion lowers the loading state.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   我的页面信息
    */
    public void MyInfo(Map<String, Object> stringMap) {

        // Raises loading before MyInfo is requested.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // MyInfo is signed over the caller's map; an empty map is still signed with the timestamp
        // and Constant.RequestKey in the salt.
        addSubscription(mMapApi.MyInfo(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The profile model is forwarded unchanged.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }


    /*
    ChannelCircleCollect
     */
    public void ChannelCircleCollect(Map<String, Object> stringMap) {

        // Loading is shown for ChannelCircleCollect.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ChannelCircleCollect uses the standard signed-map call.
        addSubscription(mMapApi.ChannelCircleCollect(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the failure message reaches the view.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   助教提交信息
    */
    public void TeacherAssistantCommit(Map<String, Object> stringMap) {

        // Loading begins before TeacherAssistantCommit is sent.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // TeacherAssistantCommit sends the map as both signature input and form data, so all
        // submitted fields must be in it.
        addSubscription(mMapApi.TeacherAssistantCommit(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading clears on completion.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
 机构提交信息
  */
    public void InstitutionCommit(Map<String, Object> stringMap) {

        // Raises loading before InstitutionCommit.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // InstitutionCommit follows the same signed-submit steps as TeacherAssistantCommit above.
        addSubscription(mMapApi.InstitutionCommit(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The submit response goes straight to the view.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  老师端提交信息
   */
    public void TeacherCommit(Map<String, Object> stringMap) {

        // Loading is shown while TeacherCommit is sent.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // TeacherCommit is signed over the map with this call's timestamp.
        addSubscription(mMapApi.TeacherCommit(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A rejected submission reaches the view as message text.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
 助教信息
  */
    public void TeacherAssistantInfo(Map<String, Object> stringMap) {

        // Loading begins for TeacherAssistantInfo.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // TeacherAssistantInfo takes the standard timestamp, signature and map.
        addSubscription(mMapApi.TeacherAssistantInfo(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion clears loading.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  老师资料信息
   */
    public void TeacherInfo(Map<String, Object> stringMap) {

        // Raises loading before TeacherInfo.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // TeacherInfo is sent the signed map.
        addSubscription(mMapApi.TeacherInfo(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The model passes through to the view.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
机构资料信息
 */
    public void InstitutionInfo(Map<String, Object> stringMap) {

        // Loading is shown for InstitutionInfo.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // InstitutionInfo uses the usual signed-map call with a fresh timestamp.
        addSubscription(mMapApi.InstitutionInfo(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the failure message is passed on.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }


    /*
TeacherMInfo
 */
    public void TeacherMInfo(Map<String, Object> stringMap) {

        // Loading begins for TeacherMInfo.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // TeacherMInfo is signed over the caller's map.
        addSubscription(mMapApi.TeacherMInfo(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading ends on completion.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  TeacherModifyMInfo
   */
    public void TeacherModifyMInfo(Map<String, Object> stringMap) {

        // Raises loading before TeacherModifyMInfo is sent.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // TeacherModifyMInfo signs and sends the edited fields together, so each changed value is
        // covered by the signature.
        addSubscription(mMapApi.TeacherModifyMInfo(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The response is forwarded unchanged.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  获取我的订单信息
   */
    public void CourseOrderInfo(Map<String, Object> stringMap) {

        // Loading is shown for CourseOrderInfo.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // CourseOrderInfo takes the timestamp, the map digest and the map.
        addSubscription(mMapApi.CourseOrderInfo(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // An order info failure reaches the view as text only.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  作业反馈
   */
    public void WorkFeedback(Map<String, Object> stringMap) {

        // Loading begins before WorkFeedback is sent.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // WorkFeedback is signed over the map with its own clock read.
        addSubscription(mMapApi.WorkFeedback(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion clears the loading state.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
EnrollmentDetails
 */
    public void EnrollmentDetails(Map<String, Object> stringMap) {

        // Raises loading for EnrollmentDetails.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // EnrollmentDetails uses the standard signed-map call.
        addSubscription(mMapApi.EnrollmentDetails(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The model goes to the view as an Object.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  ClassmateCircleDetails
   */
    public void ClassmateCircleDetails(Map<String, Object> stringMap) {

        // Loading is shown for ClassmateCircleDetails.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ClassmateCircleDetails is sent the same map that was hashed.
        addSubscription(mMapApi.ClassmateCircleDetails(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the failure message reaches the view.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
     ChannelInstruction
     */
    public void ChannelInstruction(Map<String, Object> stringMap) {


        // Loading begins for ChannelInstruction.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ChannelInstruction takes the standard timestamp, signature and map arguments.
        addSubscription(mMapApi.ChannelInstruction(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading is lowered once this stream completes.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
    CertificationChooseInfo
     */
    public void CertificationChooseInfo(Map<String, Object> stringMap) {


        // Raises loading before CertificationChooseInfo.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // CertificationChooseInfo is signed over the caller's map.
        addSubscription(mMapApi.CertificationChooseInfo(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The options model is forwarded unchanged.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   加载推荐信息
    */
    public void RecommendList(Map<String, Object> stringMap) {


        // Loading is shown for RecommendList.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // RecommendList uses a fresh timestamp and map signature for each load.
        addSubscription(mMapApi.RecommendList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A recommendation fetch error reaches the view as text.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
     ScreenList
      */
    public void ScreenList(Map<String, Object> stringMap) {


        // Loading begins before ScreenList.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ScreenList is signed and sent with the caller's map.
        addSubscription(mMapApi.ScreenList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion clears loading.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
     TICommentCount
      */
    public void TICommentCount(Map<String, Object> stringMap) {


        // Raises loading for TICommentCount.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // TICommentCount takes the standard signed-map arguments.
        addSubscription(mMapApi.TICommentCount(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The count model goes straight to the view; any number inside it is not
                        // read here.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
    CourseCommentCount
     */
    public void CourseCommentCount(Map<String, Object> stringMap) {


        // Loading is shown for CourseCommentCount.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // CourseCommentCount mirrors TICommentCount, with its own endpoint and clock read.
        addSubscription(mMapApi.CourseCommentCount(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the failure message is passed on.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }


    /*
    查看老师详情
     */
    public void TeacherDetails(Map<String, Object> stringMap) {


        // Loading begins for TeacherDetails.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // TeacherDetails is sent the signed map and matching timestamp.
        addSubscription(mMapApi.TeacherDetails(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading clears on completion.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
    GRScore
     */
    public void GRScore(Map<String, Object> stringMap) {


        // Raises loading before GRScore.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // GRScore uses the standard signed-map call.
        addSubscription(mMapApi.GRScore(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The score model is forwarded unchanged.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
     PostCircleCollect
      */
    public void PostCircleCollect(Map<String, Object> stringMap) {


        // Loading is shown for PostCircleCollect.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // PostCircleCollect is signed over the map with this call's timestamp.
        addSubscription(mMapApi.PostCircleCollect(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure reaches the view as text only.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   举报
    */
    public void PostReport(Map<String, Object> stringMap) {


        // Loading begins before PostReport is sent.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // PostReport sends the report fields in the signed map, so the reason and target are
        // covered by the signature.
        addSubscription(mMapApi.PostReport(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion lowers loading.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
 DeletePost
  */
    public void DeletePost(Map<String, Object> stringMap) {


        // Raises loading before DeletePost.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // DeletePost is signed and sent the map; nothing is removed locally, so the view must
        // update its own list on success.
        addSubscription(mMapApi.DeletePost(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The delete response is forwarded without inspection.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
    PostLike
     */
    public void PostLike(Map<String, Object> stringMap) {


        // Loading is shown for PostLike.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // PostLike takes the standard timestamp, signature and map.
        addSubscription(mMapApi.PostLike(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the failure message reaches the view.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   发帖子
    */
    public void ReleasePost(Map<String, Object> stringMap) {


        // Loading begins before ReleasePost is sent.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ReleasePost sends plain map fields; images for a post would go through UploadImg or
        // UploadImg1, since this call carries no multipart parts.
        addSubscription(mMapApi.ReleasePost(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion clears loading.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  GRAskQuestion
   */
    public void GRAskQuestion(Map<String, Object> stringMap) {


        // Raises loading for GRAskQuestion.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // GRAskQuestion is signed over the caller's map with its own clock read.
        addSubscription(mMapApi.GRAskQuestion(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The response is passed on unchanged.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   发表评论
    */
    public void MakeComment(Map<String, Object> stringMap) {


        // Loading is shown before MakeComment is sent.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // MakeComment sends the comment fields in the same map used for the signature.
        addSubscription(mMapApi.MakeComment(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A rejected comment reaches the view only as its message.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
    PostMakeComment
     */
    public void PostMakeComment(Map<String, Object> stringMap) {


        // Loading begins for PostMakeComment.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // PostMakeComment follows the same signed-submit steps as MakeComment, but on its own
        // endpoint.
        addSubscription(mMapApi.PostMakeComment(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading ends when this stream completes.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   获取文章的评论
    */
    public void ArticleComment(Map<String, Object> stringMap) {


        // Raises loading before ArticleComment.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ArticleComment takes the standard signed-map arguments.
        addSubscription(mMapApi.ArticleComment(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The comment list model goes straight to the view.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   获取搜索列表
    */
    public void SearchList(Map<String, Object> stringMap) {


        // Loading is shown for SearchList.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // SearchList signs the map including its query, with a fresh timestamp for every search.
        addSubscription(mMapApi.SearchList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the failure message reaches the view.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }


    /*
收藏
 */
    public void Collect(Map<String, Object> stringMap) {


        // Loading begins before Collect is sent.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // Collect is signed and sent with the caller's map; which item is collected is decided
        // entirely by the map.
        addSubscription(mMapApi.Collect(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion clears loading.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   点赞
    */
    public void Like(Map<String, Object> stringMap) {


        // Raises loading for Like.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // Like uses the standard signed-map call with its own timestamp.
        addSubscription(mMapApi.Like(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The response is forwarded unchanged.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  更新兴趣组别
   */
    public void UpdateInterestGroup(Map<String, Object> stringMap) {


        // Loading is shown while UpdateInterestGroup is sent.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // UpdateInterestGroup sends the new selection in the signed map.
        addSubscription(mMapApi.UpdateInterestGroup(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed update reaches the view as message text.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
     TICourseDetails
      */
    public void TICourseDetails(Map<String, Object> stringMap) {


        // Loading begins for TICourseDetails.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // TICourseDetails takes the timestamp, the map digest and the map.
        addSubscription(mMapApi.TICourseDetails(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading clears on completion.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  上传
   */
    public void UploadImg(Map<String, Object> stringMapsign,
                          Map<String, RequestBody> stringMap,
                          List<MultipartBody.Part> parts
    ) {


        // Raises loading before the upload starts.
        mvpView.showLoading();
        // One timestamp serves the signature and the multipart request alike.
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // The signature is computed from stringMapsign, while the request sends stringMap and the
        // file parts. A Map<String, RequestBody> is not a Map<String, Object>, so the RequestBody
        // map cannot be passed to encryptMD5ToString; the caller supplies the plain-value map
        // separately, and that map is what gets signed. The file parts are not part of the
        // signature at all.
        addSubscription(mMapApi.UploadImg(timeMillis, encryptMD5ToString(stringMapsign, timeMillis), stringMap, parts)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The upload response is forwarded unchanged.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // An upload error reaches the view only as a message.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading ends when the upload stream completes.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
上传
 */
    public void UploadImg1(Map<String, Object> stringMapsign,
                           Map<String, RequestBody> stringMap,
                           List<MultipartBody.Part> parts
    ) {


        // Loading is shown before the second upload endpoint is called.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // UploadImg1 is built like UploadImg: stringMapsign is signed, and stringMap and parts are
        // sent unsigned to its own endpoint.
        addSubscription(mMapApi.UploadImg1(timeMillis, encryptMD5ToString(stringMapsign, timeMillis), stringMap, parts)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the failure message is passed to the view.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
    教师查询
     */
    public void TeacherSearch(Map<String, Object> stringMap) {


        // Loading begins for TeacherSearch.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // TeacherSearch signs the map that holds the search terms.
        addSubscription(mMapApi.TeacherSearch(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion clears loading.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  机构查询
   */
    public void InstitutionSearch(Map<String, Object> stringMap) {


        // Raises loading for InstitutionSearch.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // InstitutionSearch uses the standard signed-map call.
        addSubscription(mMapApi.InstitutionSearch(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // Results go to the view as an Object.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  学院查询
   */
    public void AcademySearch(Map<String, Object> stringMap) {


        // Loading is shown for AcademySearch.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // AcademySearch takes the standard timestamp, signature and map.
        addSubscription(mMapApi.AcademySearch(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the failure message reaches the view.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  频道查询
   */
    public void ChannelSearch(Map<String, Object> stringMap) {


        // Loading begins for ChannelSearch.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ChannelSearch is signed over the map with this call's clock read.
        addSubscription(mMapApi.ChannelSearch(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading is lowered on completion.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  ProviceCityList
   */
    public void ProviceCityList() {


        // Raises loading even though this request has no parameters.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ProviceCityList has no map, so MD5ToString signs only the timestamp with
        // Constant.RequestKey, and just those two values are sent.
        addSubscription(mMapApi.ProviceCityList(timeMillis, MD5ToString(timeMillis))
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The region list model is forwarded unchanged.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   CommitCourseOrder
    */
    public void CommitCourseOrder(Map<String, Object> stringMap) {


        // Loading is shown before CommitCourseOrder is sent.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // CommitCourseOrder sends the order fields in the signed map, so each one is covered by
        // the signature.
        addSubscription(mMapApi.CommitCourseOrder(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A rejected order reaches the view as message text.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
     获取频道分类
      */
    public void ChannelClassificationList() {


        // Loading begins even though this request has no parameters.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ChannelClassificationList is one of the parameterless calls signed with MD5ToString over
        // the timestamp alone.
        addSubscription(mMapApi.ChannelClassificationList(timeMillis, MD5ToString(timeMillis))
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion clears loading.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
    上传JpushToken
     */
    public void UpdateJpushToken(Map<String, Object> stringMap) {


        // Raises loading before UpdateJpushToken is sent.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // UpdateJpushToken sends the token inside the signed map; this presenter does not obtain
        // the token itself.
        addSubscription(mMapApi.UpdateJpushToken(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The response is forwarded unchanged.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }


    /*
   ChannelArticleSearch
    */
    public void ChannelArticleSearch(Map<String, Object> stringMap) {


        // Loading is shown for ChannelArticleSearch.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ChannelArticleSearch signs the map holding its query and filters.
        addSubscription(mMapApi.ChannelArticleSearch(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the failure message reaches the view.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
    ArticleSearch
     */
    public void ArticleSearch(Map<String, Object> stringMap) {


        // Loading begins for ArticleSearch.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ArticleSearch takes the standard timestamp, signature and map.
        addSubscription(mMapApi.ArticleSearch(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion lowers loading.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
     频道列表搜索
      */
    public void ChannelListSearch(Map<String, Object> stringMap) {


        // Raises loading for ChannelListSearch.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ChannelListSearch is signed over the caller's map with its own clock read.
        addSubscription(mMapApi.ChannelListSearch(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // Results are passed to the view as an Object.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  AcademyList
   */
    public void AcademyList(Map<String, Object> stringMap) {


        // Loading is shown for AcademyList.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // AcademyList uses the standard signed-map call.
        addSubscription(mMapApi.AcademyList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A list fetch error reaches the view as text only.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  AcademyDetails
   */
    public void AcademyDetails(Map<String, Object> stringMap) {


        // Loading begins for AcademyDetails.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // AcademyDetails is sent the same map that was hashed.
        addSubscription(mMapApi.AcademyDetails(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion clears loading.
                        mvpView.hideLoading();
                    }
                }));


    }


    /*
   ClassifyCloudClassroom
    */
    public void ClassifyCloudClassroom(Map<String, Object> stringMap) {


        // Raises loading for ClassifyCloudClassroom.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ClassifyCloudClassroom signs the map, unlike CloudClassroom, which has no map and uses
        // MD5ToString.
        addSubscription(mMapApi.ClassifyCloudClassroom(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The model is forwarded unchanged.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   CancelCourseOrder
    */
    public void CancelCourseOrder(Map<String, Object> stringMap) {


        // Loading is shown before CancelCourseOrder is sent.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // CancelCourseOrder sends the order reference in the signed map; no local order state is
        // touched here.
        addSubscription(mMapApi.CancelCourseOrder(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed cancel reaches the view as a message only.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   CloudClassroomEvaluation
    */
    public void CloudClassroomEvaluation(Map<String, Object> stringMap) {


        // Loading begins for CloudClassroomEvaluation.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // CloudClassroomEvaluation sends the evaluation fields in the signed map.
        addSubscription(mMapApi.CloudClassroomEvaluation(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion clears loading.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   UserFollow
    */
    public void UserFollow(Map<String, Object> stringMap) {


        // Raises loading before UserFollow.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // UserFollow is signed and sent with the caller's map, which names the target.
        addSubscription(mMapApi.UserFollow(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The follow response goes straight to the view.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  HeadlineList
   */
    public void HeadlineList(Map<String, Object> stringMap) {


        // Loading is shown for HeadlineList.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // HeadlineList takes the standard timestamp, signature and map.
        addSubscription(mMapApi.HeadlineList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the failure message reaches the view.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
 ChannelArticleCollect
  */
    public void ChannelArticleCollect(Map<String, Object> stringMap) {


        // Loading begins for ChannelArticleCollect.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ChannelArticleCollect uses the standard signed-map call.
        addSubscription(mMapApi.ChannelArticleCollect(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading ends on completion.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   关注频道
    */
    public void ChannelCircleFollow(Map<String, Object> stringMap) {


        // Raises loading before ChannelCircleFollow.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ChannelCircleFollow sends the channel reference in the signed map.
        addSubscription(mMapApi.ChannelCircleFollow(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The response is forwarded unchanged.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
   屏蔽和举报
    */
    public void ShieldingAndReport(Map<String, Object> stringMap) {


        // Loading is shown for ShieldingAndReport.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ShieldingAndReport signs and sends the map holding both the target and the action.
        addSubscription(mMapApi.ShieldingAndReport(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure reaches the view as message text.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  ProvinceArtExamQuestionsList
   */
    public void ProvinceArtExamQuestionsList(Map<String, Object> stringMap) {


        // Loading begins for ProvinceArtExamQuestionsList.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ProvinceArtExamQuestionsList is signed over the map, which carries the region filter if
        // the caller sets one.
        addSubscription(mMapApi.ProvinceArtExamQuestionsList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion clears loading.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  ArtExamQuestionsCollectList
   */
    public void ArtExamQuestionsCollectList(Map<String, Object> stringMap) {


        // Raises loading for ArtExamQuestionsCollectList.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // ArtExamQuestionsCollectList takes the standard signed-map arguments.
        addSubscription(mMapApi.ArtExamQuestionsCollectList(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The list model goes straight to the view.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  UserChannelArticle
   */
    public void UserChannelArticle(Map<String, Object> stringMap) {


        // Loading is shown for UserChannelArticle.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // UserChannelArticle is signed with this call's timestamp over the caller's map.
        addSubscription(mMapApi.UserChannelArticle(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the failure message is passed on.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  PractiseExaminationPaper
   */
    public void PractiseExaminationPaper(Map<String, Object> stringMap) {


        // Loading begins before PractiseExaminationPaper.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // PractiseExaminationPaper uses the standard signed-map call.
        addSubscription(mMapApi.PractiseExaminationPaper(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading clears once the stream completes.
                        mvpView.hideLoading();
                    }
                }));


    }


    /*
 InstitutionMInfo
  */
    public void InstitutionMInfo(Map<String, Object> stringMap) {


        // Raises loading for InstitutionMInfo.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // InstitutionMInfo takes the timestamp, the map digest and the map.
        addSubscription(mMapApi.InstitutionMInfo(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The model is forwarded unchanged.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
  BuyCourseConfirmOrder
   */
    public void BuyCourseConfirmOrder(Map<String, Object> stringMap) {


        // Loading is shown before BuyCourseConfirmOrder.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // BuyCourseConfirmOrder sends the signed map; like CourseConfirmOrderInfo, it only fetches
        // data and places no order.
        addSubscription(mMapApi.BuyCourseConfirmOrder(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure reaches the view as text only.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
    CloudClassroomArticleType
     */
    public void CloudClassroomArticleType(Map<String, Object> stringMap) {


        // Loading begins for CloudClassroomArticleType.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // CloudClassroomArticleType is signed over the caller's map.
        addSubscription(mMapApi.CloudClassroomArticleType(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion clears loading.
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
    CloudClassroomArticleCatalog
     */
    public void CloudClassroomArticleCatalog(Map<String, Object> stringMap) {


        // Raises loading for CloudClassroomArticleCatalog.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // CloudClassroomArticleCatalog uses the standard signed-map call with its own timestamp.
        addSubscription(mMapApi.CloudClassroomArticleCatalog(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        // The catalog model goes to the view unchanged.
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }

    /*
    TakeInfo
     */
    public void TakeInfo(Map<String, Object> stringMap) {


        // Loading is shown for TakeInfo.
        mvpView.showLoading();
        String timeMillis = String.valueOf(System.currentTimeMillis());

        // TakeInfo takes the standard timestamp, signature and map arguments.
        addSubscription(mMapApi.TakeInfo(timeMillis, encryptMD5ToString(stringMap, timeMillis), stringMap)
                , new MySubsriber<>(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the failure message reaches the view.
                        mvpView.onFailed(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Loading ends when this last request's stream completes, as in every
                        // method above.
                        mvpView.hideLoading();
                    }
                }));


    }


    /*
  MD5加密
   */
    public String encryptMD5ToString(Map<String, Object> stringMap, String timeMillis) {

        // Builds the signature for map-based calls. StringUtil.getKeyValues turns the map into a
        // string, and EncryptUtils.encryptMD5ToString hashes it with timeMillis +
        // Constant.RequestKey as the salt argument. The hex result is lower-cased so its letter
        // case is fixed. Because the salt starts with the millisecond timestamp, the same map
        // signed at two different milliseconds gives different digests, and any change to the
        // map's contents also changes the digest. An MD5 digest in hex is 32 characters long.
        return EncryptUtils.encryptMD5ToString(StringUtil.getKeyValues(stringMap), timeMillis + Constant.RequestKey).toLowerCase();

    }

    /**
     * Signature for calls that have no parameter map. It is public, as is encryptMD5ToString, so
     * other code can reuse either one.
     */
    public String MD5ToString(String timeMillis) {

        // Hashes a single string, timeMillis followed by Constant.RequestKey, with no map part,
        // then lower-cases the 32 hex characters the same way encryptMD5ToString does.
        return EncryptUtils.encryptMD5ToString(timeMillis + Constant.RequestKey).toLowerCase();

    }


}
