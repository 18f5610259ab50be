/*
 * Bundles a Status with optional data and a message and compares by value, since equals and
 * hashCode both use all three fields. Status and message are final, but data can be reassigned,
 * and doing so changes both equality and hash.
 */
package app.data;

import java.util.Objects;

public final class Resource<T> {
    public final Status status;

    public T data;
    public final  String message;

    public Resource(Status status, T data, String message) {
        // A null status is rejected here because hashCode calls status.hashCode() with no check.
        Objects.requireNonNull(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Resource)) return false;
        Resource<?> that = (Resource<?>)other;
        if (this.status != that.status) {
            return false;
        } else if (!Objects.equals(this.data, that.data)) {
            return false;
        } else if (!Objects.equals(this.message, that.message)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the fields as (status*31 + data)*31 + message; with null data and a null message,
     * the result is status.hashCode() times 961.
     */
    public int hashCode() {
        int result = this.status.hashCode() * 31;
        T data = this.data;
        int combined = (result + (data == null ? 0 : data.hashCode())) * 31;
        String message = this.message;
        return combined + (message == null ? 0 : message.hashCode());
    }

    @Override
    public String toString() {
        return "Resource(status=" + this.status + ", data=" + this.data + ", message=" + message + ')';
    }
}
