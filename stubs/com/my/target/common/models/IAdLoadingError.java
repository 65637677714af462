// Stand-in for the myTarget SDK's IAdLoadingError: why a load found no ad.
package com.my.target.common.models;

public class IAdLoadingError {
    private final int code;
    private final String message;

    public IAdLoadingError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
