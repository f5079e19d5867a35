/*
 * Keeps one committee's data in memory. Its identifying fields are fixed at construction, while
 * sort order, deadline and registration stay null until their setters run.
 */
package com.top_logic.committee.model.committee;

import com.top_logic.committee.model.meeting.CommitteeMeeting;
import com.top_logic.contact.business.PersonContact;
import com.top_logic.contact.orgunit.OrganizationRoot;

import java.util.ArrayList;
import java.util.List;

/**
 * A committee kept in memory; created by {@link CommitteeFactory}.
 */
public class CommitteeImpl implements Committee {

	private final String name;

	private final String secondName;

	private final PersonContact responsible;

	private final OrganizationRoot orgUnit;

	/**
	 * getMeetings() hands out this list itself, so CommitteeFactory.createNewCommitteeMeeting
	 * appends to it directly, and any caller's changes through the getter alter the committee.
	 */
	private final List<CommitteeMeeting> meetings = new ArrayList<>();

	private Long sortOrder;

	private Float deadline;

	private Float registration;

	/**
	 * Package-private, so committees are built only from this package, as CommitteeFactory does;
	 * no argument is checked for null.
	 */
	CommitteeImpl(String name, String secondName, PersonContact responsible, OrganizationRoot orgUnit) {
		this.name = name;
		this.secondName = secondName;
		this.responsible = responsible;
		this.orgUnit = orgUnit;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Long getSortOrder() {
		return sortOrder;
	}

	@Override
	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	@Override
	public Float getDeadline() {
		return deadline;
	}

	/**
	 * Sets the deadline.
	 */
	public void setDeadline(Float deadline) {
		this.deadline = deadline;
	}

	@Override
	public Float getRegistration() {
		return registration;
	}

	/**
	 * Sets the registration.
	 */
	public void setRegistration(Float registration) {
		this.registration = registration;
	}

	@Override
	public List<CommitteeMeeting> getMeetings() {
		return meetings;
	}

}
