/*
 * Parses a POST body into the two maps it is given. When the content type starts with "multipart/"
 * and names a boundary, the body is split at "--boundary" delimiters: parts whose
 * Content-Disposition has a filename go to files, and other named parts go to params as UTF-8
 * text. Any other body is read as "&"-separated key=value pairs and URL-decoded as UTF-8. A
 * repeated name keeps only its last value.
 */
package cn.dordanor.yikao.server;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a POST body into fields and files: form-urlencoded, or multipart/form-data where parts
 * with a file name are files and the others text fields.
 */
class Form {

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    static void parse(String contentType, byte[] body, Map<String, String> params, Map<String, Req.Upload> files) {
        Matcher boundary = BOUNDARY.matcher(contentType == null ? "" : contentType);
        if (contentType != null && contentType.startsWith("multipart/") && boundary.find()) {
            parseMultipart(boundary.group(1), body, params, files);
        } else {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
        }
    }

    private static void parseUrlEncoded(String body, Map<String, String> params) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException impossible) {
            throw new IllegalStateException(impossible);
        }
    }

    private static void parseMultipart(String boundary, byte[] body, Map<String, String> params,
                                       Map<String, Req.Upload> files) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        // The first delimiter may open the body without the CRLF before it.
        int pos = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        int skip = delimiter.length - 2;
        while (pos >= 0) {
            int start = pos + skip;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            int headersStart = start + 2;
            int headersEnd = indexOf(body, headerEnd, headersStart);
            if (headersEnd < 0) {
                break;
            }
            int dataStart = headersEnd + headerEnd.length;
            int next = indexOf(body, delimiter, dataStart);
            if (next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, dataStart, next);
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition:")) {
                    continue;
                }
                Matcher name = NAME.matcher(line);
                if (!name.find()) {
                    continue;
                }
                Matcher fileName = FILE_NAME.matcher(line);
                if (fileName.find()) {
                    files.put(name.group(1), new Req.Upload(name.group(1), fileName.group(1), data));
                } else {
                    params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
            skip = delimiter.length;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
