// Stand-in for the ad SDK's error: a message.
package com.sigmob.windad;

public class WindAdError {

    private final String message;

    public WindAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
