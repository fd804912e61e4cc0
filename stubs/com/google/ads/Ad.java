// Stand-in for the legacy AdMob SDK: an ad, which AdView is.
package com.google.ads;

public interface Ad {
}
