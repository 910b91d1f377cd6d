/*
 * Buyer and seller pair parsed from a group's JSON data entry.
 */
package com.telroren.models;

public class GroupSecondMember {
    public CommentMemberModel buyer;
    public CommentMemberModel seller;
}
