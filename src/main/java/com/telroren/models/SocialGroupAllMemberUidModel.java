/*
 * Wraps the list of a group's member uids in one object.
 */
package com.telroren.models;

import java.util.List;

public class SocialGroupAllMemberUidModel {
    public List<Integer> uidList;
}
