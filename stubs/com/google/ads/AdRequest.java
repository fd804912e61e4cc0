// Stand-in for the legacy AdMob SDK: a request for an ad.
package com.google.ads;

public class AdRequest {
    public enum ErrorCode { NO_FILL }
}
