/*
 * Tests four helpers in TextUtilsKt: adding a suppressed exception, appending one element to an
 * Appendable, mapping a Kotlin class to its boxed Java class, and escaping protobuf bytes into
 * quoted-string text.
 */
package app.util;

import static org.junit.Assert.*;

import com.google.protobuf.ByteString;
import java.io.IOException;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;

public class TextUtilsKtTest {
    @Test
    public void addSuppressedSkipsTheThrowableItself() {
        Exception main = new Exception("main");
        Exception other = new Exception("other");
        // Adding a throwable to itself is skipped, so only other is recorded; a null second
        // argument throws NullPointerException.
        TextUtilsKt.addSuppressed(main, main);
        TextUtilsKt.addSuppressed(main, other);
        assertArrayEquals(new Throwable[] {other}, main.getSuppressed());
        assertThrows(NullPointerException.class, () -> TextUtilsKt.addSuppressed(main, null));
    }

    @Test
    public void appendElementUsesTransformThenTextCharOrValueOf() throws IOException {
        StringBuilder out = new StringBuilder();
        // The transform wins when given; otherwise a CharSequence is appended as is, null as null,
        // a Character as itself and anything else through String.valueOf, giving #5, s, null, c
        // and 42 in turn.
        TextUtilsKt.appendElement(out, 5, n -> "#" + n);
        TextUtilsKt.appendElement(out, "s", null);
        TextUtilsKt.appendElement(out, null, null);
        TextUtilsKt.appendElement(out, 'c', null);
        TextUtilsKt.appendElement(out, 42, null);
        assertEquals("#5snullc42", out.toString());
    }

    @Test
    public void javaObjectTypeBoxesPrimitivesAndKeepsOtherClasses() {
        // Primitive classes, including void, map to their wrapper types; a class that is already
        // an object type comes back unchanged.
        assertEquals(Integer.class, TextUtilsKt.javaObjectType(JvmClassMappingKt.getKotlinClass(int.class)));
        assertEquals(Void.class, TextUtilsKt.javaObjectType(JvmClassMappingKt.getKotlinClass(void.class)));
        assertEquals(Boolean.class, TextUtilsKt.javaObjectType(JvmClassMappingKt.getKotlinClass(boolean.class)));
        assertEquals(Double.class, TextUtilsKt.javaObjectType(JvmClassMappingKt.getKotlinClass(double.class)));
        assertEquals(String.class, TextUtilsKt.javaObjectType(JvmClassMappingKt.getKotlinClass(String.class)));
    }

    @Test
    public void escapeBytesEscapesQuotesBackslashControlsAndHighBytes() {
        ByteString bytes = ByteString.copyFrom(new byte[] {(byte) '"', (byte) '\'', (byte) '\\', (byte) '\n', (byte) 7, (byte) 'a',
                (byte) 0, (byte) 127, (byte) 200});
        // Quote, apostrophe and backslash get a leading backslash, newline and byte 7 use letter
        // escapes, printable a passes through, and 0, 127 and 200 become three-digit octal; 200
        // gives 310 because the byte is read as unsigned (3*64 + 1*8 + 0).
        assertEquals("\\\"\\'\\\\\\n\\aa\\000\\177\\310", TextUtilsKt.escapeBytes(bytes));
    }
}
