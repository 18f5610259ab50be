// Stand-in: view-binding's child lookup and Kotlin's Reader.readText under a short name.
package androidx.appcompat.widget;

import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class n_2 {
    /** The view with this id below root (root itself excluded), or null. */
    public static View c(View root, int id) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = group.getChildAt(i).findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String f(Reader reader) throws IOException {
        return TextStreamsKt.readText(reader);
    }
}
