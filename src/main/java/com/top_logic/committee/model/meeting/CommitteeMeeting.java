package com.top_logic.committee.model.meeting;

import com.top_logic.committee.model.committee.Committee;

import java.util.Date;

/**
 * A meeting of a committee.
 */
public class CommitteeMeeting {

	private final Committee committee;

	private final Date start;

	private final Date end;

	private final String name;

	/**
	 * Creates a meeting; use the committee factory.
	 */
	public CommitteeMeeting(Committee committee, Date start, Date end, String name) {
		this.committee = committee;
		this.start = start;
		this.end = end;
		this.name = name;
	}

	/**
	 * When the meeting starts.
	 */
	public Date getStart() {
		return start;
	}

	/**
	 * When the meeting ends.
	 */
	public Date getEnd() {
		return end;
	}

	/**
	 * The meeting's name.
	 */
	public String getName() {
		return name;
	}

}
