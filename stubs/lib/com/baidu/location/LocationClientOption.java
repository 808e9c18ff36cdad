// Stand-in for Baidu LocationClientOption.
package com.baidu.location;

public class LocationClientOption {
    private boolean needAddress;

    /**
     * Stored but never read in this stub.
     */
    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
