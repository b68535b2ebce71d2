/*
 * Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocation (not served): a location
 * fix, with the province and city the onboarding screens preselect from.
 */
package com.tencent.map.geolocation;

public interface TencentLocation {
    String getProvince();

    String getCity();
}
