/*
 * Carries a single integer expire value for an identity check.
 */
package com.telroren.models;

public class IdentityCheckResult {

    public int expire;
}
