package cn.dordanor.yikao.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Basic services: UploadImg keeps each uploaded file and answers one item per file, the part
 * name holding the stored name (the screens read fileName1 and send it back as an image).
 */
class BasicArea {

    static void register(StubServer s) {
        Store store = s.store;

        s.post("UploadImg", r -> {
            r.user();
            if (r.files.isEmpty()) {
                throw new Refusal("请选择图片");
            }
            JsonArray data = new JsonArray();
            for (Req.Upload file : r.files.values()) {
                JsonObject item = new JsonObject();
                item.addProperty(file.part, store.saveUpload(file.fileName, file.bytes));
                data.add(item);
            }
            return Reply.ok("上传成功", data);
        });
    }
}
