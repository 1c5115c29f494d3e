package cn.dordanor.yikao.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The plain web pages the app opens, built from the seed's "pages" (id, title, paragraphs):
 * yszc.html (the privacy policy, page "yszc") and App/PageIndex/{id} (user agreement etc.).
 */
class PageArea {

    static void register(StubServer s) {
        Store store = s.store;

        s.page("yszc.html", args -> html(store.find("pages", "id", "yszc")));
        s.page("App/PageIndex", args -> args.size() == 1 ? html(store.find("pages", "id", args.get(0))) : null);
    }

    /** The page as an HTML document: its title and one paragraph per text; null for no page. */
    static String html(JsonObject page) {
        if (page == null) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        for (JsonElement p : page.getAsJsonArray("paragraphs")) {
            body.append("<p>").append(escape(p.getAsString())).append("</p>\n");
        }
        return html(Store.str(page, "title"), body.toString());
    }

    /** An HTML document with this title (escaped) and body (HTML as given). */
    static String html(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head>\n<body>\n<h3>" + escape(title) + "</h3>\n"
                + body + "</body></html>\n";
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
