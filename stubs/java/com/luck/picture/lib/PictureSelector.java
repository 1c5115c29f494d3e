// Stand-in for com.luck.picture.lib.PictureSelector (PictureSelector library). The gallery and the
// camera are the device's: start() asks the system for them with startActivityForResult, and the
// picked files come back to the caller's onActivityResult(requestCode, RESULT_OK, data) as file
// paths in the result Intent, which obtainMultipleResult reads.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the picture picker and reads its result.
 */
public final class PictureSelector {
    /** Result extra: the paths of the picked files (ArrayList of String). */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    /** Request extra: how many images may be picked. */
    public static final String EXTRA_MAX_SELECT_NUM = "maxSelectNum";
    /** Request extra: the paths already picked (ArrayList of String). */
    public static final String EXTRA_SELECTED = "selectList";

    private PictureSelector() {
    }

    /**
     * Opens the camera (camera true) or the gallery for up to maxSelectNum images; the pick comes
     * back to activity.onActivityResult under requestCode.
     */
    public static void start(Activity activity, boolean camera, int maxSelectNum, List<LocalMedia> selected,
                             int requestCode) {
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        }
        intent.putExtra(EXTRA_MAX_SELECT_NUM, maxSelectNum);
        intent.putStringArrayListExtra(EXTRA_SELECTED, paths(selected));
        activity.startActivityForResult(intent, requestCode);
    }

    /** The result Intent that hands the picked media back to onActivityResult. */
    public static Intent putIntentResult(List<LocalMedia> media) {
        return new Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION, paths(media));
    }

    /** The media picked, read from the result Intent; empty when it carries none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_SELECTION);
        if (paths != null) {
            for (String path : paths) {
                result.add(new LocalMedia(path));
            }
        }
        return result;
    }

    private static ArrayList<String> paths(List<LocalMedia> media) {
        ArrayList<String> paths = new ArrayList<>();
        if (media != null) {
            for (LocalMedia m : media) {
                paths.add(m.getPath());
            }
        }
        return paths;
    }
}
