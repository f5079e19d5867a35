package com.top_logic.committee.model.committee;

import com.top_logic.committee.model.meeting.CommitteeMeeting;

import java.util.List;

/**
 * A committee and its meetings.
 */
public interface Committee {

	/**
	 * The committee's name.
	 */
	String getName();

	/**
	 * The committee's place among all committees, or null until set.
	 */
	Long getSortOrder();

	/**
	 * Sets the committee's place among all committees.
	 */
	void setSortOrder(Long sortOrder);

	/**
	 * The deadline, or null until set.
	 */
	Float getDeadline();

	/**
	 * The registration, or null until set.
	 */
	Float getRegistration();

	/**
	 * The committee's meetings in the order they were created.
	 */
	List<CommitteeMeeting> getMeetings();

}
