package cn.dordanor.yikao.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import cn.dordanor.yikao.ServerTest;

/** What the tests of this package read off the screens and the server's pages. */
abstract class Screens extends ServerTest {

    /** The row view at this position, laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        assertTrue(waitFor(() -> (holder[0] = list.findViewHolderForAdapterPosition(position)) != null));
        return holder[0].itemView;
    }

    /**
     * Waits until the list holds this many rows (headers counted) and still does a moment later,
     * when a request for a further page that the last row started has been answered.
     */
    static void rows(RecyclerView list, int count) {
        assertTrue("rows: " + count + " not " + (list.getAdapter() == null ? "-" : list.getAdapter().getItemCount()),
                waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count));
        long settle = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settle);
        assertEquals("rows", count, list.getAdapter().getItemCount());
    }

    /** Waits until the screen started an activity of this class, and returns its intent. */
    static Intent started(Activity from, Class<?> cls) {
        assertTrue(cls.getSimpleName(), waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName());
        }));
        return shadowOf(from).getNextStartedActivity();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The web page at this address, as the WebView would get it. */
    static String page(String url) throws IOException {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").next();
        }
    }
}
