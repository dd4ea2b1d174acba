/* Stand-in for the AdColony SDK's AdColonyReward: carries nothing. */
package com.adcolony.sdk;

public class AdColonyReward {
}
