// Stand-in for the protobuf runtime's immutable byte string: size and bytes only.
package bytes;

public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte... bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }
}
