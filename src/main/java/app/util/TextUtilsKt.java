/*
 * Four unrelated static helpers: attaching a suppressed exception, appending one element to an
 * Appendable, mapping a Kotlin class to its boxed Java class, and escaping a protobuf ByteString
 * into printable text. They share no state and can be called in any order.
 */
package app.util;

import com.google.protobuf.ByteString;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.io.IOException;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;

import kotlin.internal.PlatformImplementationsKt;

import kotlin.reflect.KClass;

public class TextUtilsKt {
    /**
     * Both arguments must be non-null. Adding a throwable to itself is skipped because
     * Throwable.addSuppressed rejects self-suppression with IllegalArgumentException; otherwise
     * the work goes to Kotlin's platform implementations.
     */
    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNull(throwable, "$this$addSuppressed");
        Intrinsics.checkNotNull(exception, "exception");
        if (throwable != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
        }
    }

    /**
     * A transform, when given, decides the text. Otherwise null and CharSequence values are
     * appended directly, a Character as a single char, and anything else via String.valueOf. A
     * null reaching append(CharSequence) is written as the four characters null.
     */
    public static final <T> void appendElement(Appendable appendable, T t, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        CharSequence charSequence;
        if (transform != null) {
            charSequence = transform.invoke(t);
        } else if (t == null ? true : t instanceof CharSequence) {
            charSequence = (CharSequence) t;
        } else {
            if (t instanceof Character) {
                appendable.append(((Character) t).charValue());
                return;
            }
            charSequence = String.valueOf(t);
        }
        appendable.append(charSequence);
    }

    /**
     * Returns the boxed Java class for a primitive Kotlin class and the class unchanged otherwise;
     * for example, the KClass for int gives Integer.class. The KClass must implement
     * ClassBasedDeclarationContainer or the cast throws ClassCastException.
     */
    public static final <T> Class<T> javaObjectType(KClass<T> kotlinClass) {
        Intrinsics.checkNotNull(kotlinClass, "$this$javaObjectType");
        Class javaClass = ((ClassBasedDeclarationContainer) kotlinClass).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        String name = javaClass.getName();
        // Dispatches on the name's hash code, then confirms with equals, so a different name
        // sharing a hash returns the primitive class unchanged.
        switch (name.hashCode()) {
            case -1325958191:
                if (name.equals("double")) {
                    return (Class) Double.class;
                }
                return javaClass;
            case 104431:
                if (name.equals("int")) {
                    return (Class) Integer.class;
                }
                return javaClass;
            case 3039496:
                if (name.equals("byte")) {
                    return (Class) Byte.class;
                }
                return javaClass;
            case 3052374:
                if (name.equals("char")) {
                    return (Class) Character.class;
                }
                return javaClass;
            case 3327612:
                if (name.equals("long")) {
                    return (Class) Long.class;
                }
                return javaClass;
            case 3625364:
                if (name.equals("void")) {
                    return (Class) Void.class;
                }
                return javaClass;
            case 64711720:
                if (name.equals("boolean")) {
                    return (Class) Boolean.class;
                }
                return javaClass;
            case 97526364:
                if (name.equals("float")) {
                    return (Class) Float.class;
                }
                return javaClass;
            case 109413500:
                if (name.equals("short")) {
                    return (Class) Short.class;
                }
                return javaClass;
            default:
                return javaClass;
        }
    }

    /**
     * Quotes and backslash get a backslash prefix, seven control bytes get letter escapes, other
     * bytes outside 32 to 126 become a backslash plus three octal digits, and the rest are
     * appended as characters. The builder starts at the byte count and grows when escapes make the
     * text longer.
     */
    public static String escapeBytes(ByteString byteString) {
        StringBuilder sb = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            // byteAt returns a signed byte, so value ranges from -128 to 127, and negatives fall
            // into the value < 32 test below.
            int value = byteString.byteAt(i);
            if (value == 34) {
                sb.append("\\\"");
            } else if (value == 39) {
                sb.append("\\'");
            } else if (value != 92) {
                switch (value) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        // non-printable bytes become a three-digit octal escape
                        if (value < 32 || value > 126) {
                            sb.append('\\');
                            // The top two bits, middle three bits and low three bits become
                            // digits. For example, 127 gives (127 >>> 6) & 3 = 1, (127 >>> 3) & 7
                            // = 7 and 127 & 7 = 7, so \177; a byte of -1 masks to 3, 7, 7 and
                            // gives \377.
                            sb.append((char) (((value >>> 6) & 3) + 48));
                            sb.append((char) (((value >>> 3) & 7) + 48));
                            // value is reused for the last digit so the shared append below writes
                            // it; for example, 7 + 48 gives the char 7.
                            value = (value & 7) + 48;
                        }
                        sb.append((char) value);
                        continue;
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }
}
