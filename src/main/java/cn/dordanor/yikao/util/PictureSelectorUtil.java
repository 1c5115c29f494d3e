package cn.dordanor.yikao.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens the photo album or the camera for up to maxSelectNum images; the pick comes back to the
 * activity's onActivityResult under PictureConfig.CHOOSE_REQUEST (188).
 */
public class PictureSelectorUtil {

    public void PhotoAlbum(Activity activity, int maxSelectNum, List<LocalMedia> selectList) {
        PictureSelector.start(activity, false, maxSelectNum, selectList, PictureConfig.CHOOSE_REQUEST);
    }

    public void TakePhoto(Activity activity, int maxSelectNum, List<LocalMedia> selectList) {
        PictureSelector.start(activity, true, maxSelectNum, selectList, PictureConfig.CHOOSE_REQUEST);
    }
}
