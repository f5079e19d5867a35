package com.top_logic.committee.model.committee;

import com.top_logic.committee.model.meeting.CommitteeMeeting;
import com.top_logic.contact.business.PersonContact;
import com.top_logic.contact.orgunit.OrganizationRoot;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Creates committees and their meetings and keeps them in memory for the life of the JVM.
 */
public class CommitteeFactory {

	private static final CommitteeFactory INSTANCE = new CommitteeFactory();

	private final List<Committee> committees = new ArrayList<>();

	/**
	 * The one factory.
	 */
	public static CommitteeFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * All committees in the order they were created.
	 */
	public List<Committee> getAllCommittees() {
		return new ArrayList<>(committees);
	}

	/**
	 * Creates a committee that {@link #getAllCommittees()} lists from then on.
	 */
	public CommitteeImpl createNewCommittee(String name, String secondName, PersonContact responsible,
			OrganizationRoot orgUnit) {
		CommitteeImpl committee = new CommitteeImpl(name, secondName, responsible, orgUnit);
		committees.add(committee);
		return committee;
	}

	/**
	 * Creates a meeting of the given committee.
	 */
	public CommitteeMeeting createNewCommitteeMeeting(Committee committee, Date start, Date end, String name) {
		CommitteeMeeting meeting = new CommitteeMeeting(committee, start, end, name);
		committee.getMeetings().add(meeting);
		return meeting;
	}

}
