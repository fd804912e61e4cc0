// Stand-in for the legacy AdMob SDK: the size of a banner.
package com.google.ads;

public enum AdSize { SMART_BANNER }
