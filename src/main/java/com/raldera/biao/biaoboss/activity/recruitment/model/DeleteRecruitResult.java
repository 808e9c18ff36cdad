/*
 * Declares an empty class that has no members at all.
 */
package com.raldera.biao.biaoboss.activity.recruitment.model;

public class DeleteRecruitResult {
}
