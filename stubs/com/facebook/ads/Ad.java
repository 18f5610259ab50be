// Stand-in for the Audience Network SDK's ad marker type: plain, no network.
package com.facebook.ads;

public interface Ad {
}
