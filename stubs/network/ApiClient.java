// Stand-in: the HTTP client library's Retrofit object under another name; hands on to the real Retrofit.
package network;

import java.lang.reflect.Method;

import retrofit2.Retrofit;

public final class ApiClient {
    public final Retrofit retrofit;
    public final boolean validateEagerly;

    public ApiClient(Retrofit retrofit, boolean validateEagerly) {
        this.retrofit = retrofit;
        this.validateEagerly = validateEagerly;
    }

    /** Parses the method's annotations through Retrofit (which throws on a bad declaration); sends nothing. */
    public void loadServiceMethod(Method method) throws ReflectiveOperationException {
        // Retrofit only parses and caches the method; this calls it with every argument null.
        method.invoke(retrofit.create(method.getDeclaringClass()), new Object[method.getParameterCount()]);
    }
}
