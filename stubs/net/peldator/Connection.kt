// TEMP until the SDK-internals work lands.
package net.peldator

class Connection(val handshake: okhttp3.Handshake?)
