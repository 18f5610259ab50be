// Stand-in for the app-store client's task under its short name: a tasks.PlayTask with short method names.
package m6;

import tasks.CompletionListener;
import tasks.PlayTask;

public class k_2<T> extends PlayTask<T> {

    /** addOnCompleteListener. */
    public k_2<T> a(CompletionListener listener) {
        addOnCompleteListener(listener);
        return this;
    }

    /** setException. */
    public void d(Exception error) {
        setException(error);
    }
}
