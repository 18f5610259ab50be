// Stand-in for the HTTP client's connection: only the handshake it made.
package net.peldator;

import okhttp3.Handshake;

public class Connection {
    public Handshake handshake;
}
