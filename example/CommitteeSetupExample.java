/*
 * Creates one committee per command-line argument, each with that argument as both names, the root
 * account's contact and the root org unit. It then calls the scenario setup twice. After each call
 * it prints the returned scenario's name and one line per committee the factory holds. Committees
 * stay in the factory's in-memory list between the two runs.
 */
import com.top_logic.committee.model.committee.Committee;
import com.top_logic.committee.model.committee.CommitteeFactory;
import com.top_logic.committee.model.meeting.CommitteeMeeting;
import com.top_logic.committee.model.scenario.Scenario;
import com.top_logic.contact.business.PersonContact;
import com.top_logic.contact.orgunit.OrgUnitFactory;
import com.top_logic.knowledge.wrap.person.PersonManager;

import java.util.List;

import test.com.top_logic.committee.CommitteeScenarioSetupSpecial;

/**
 * Creates a committee for each name given, as another setup would, then runs the committee setup
 * twice and prints what each run returned and every committee.
 */
public class CommitteeSetupExample {

	/**
	 * Runs the example.
	 */
	public static void main(String[] names) {
		// "root" is the one name the person manager maps, so the contact is looked up for an
		// existing person.
		PersonContact root = PersonContact.getPersonContact(PersonManager.getManager().getPersonByName("root"));
		for (String name : names) {
			CommitteeFactory.getInstance().createNewCommittee(name, name, root,
				OrgUnitFactory.getInstance().getRootOrgUnit());
		}
		// Both runs share the factory's state, so the second call sees whatever the first left
		// there.
		for (int run = 1; run <= 2; run++) {
			Scenario scenario = CommitteeScenarioSetupSpecial.setUpCommitteesAndScenariosAndMeetingsDHL();
			// A null scenario prints as "null" instead of failing on getName().
			System.out.println("Call " + run + " returned " + (scenario == null ? null : scenario.getName()));
			for (Committee committee : CommitteeFactory.getInstance().getAllCommittees()) {
				List<CommitteeMeeting> meetings = committee.getMeetings();
				System.out.printf("  %s: sort order %s, deadline %s, registration %s, %d meetings", committee.getName(),
					committee.getSortOrder(), committee.getDeadline(), committee.getRegistration(), meetings.size());
				if (!meetings.isEmpty()) {
					// The first and last meetings in creation order, which need not hold the
					// earliest and latest dates; %tF prints each start as year-month-day.
					System.out.printf(" from %tF to %tF", meetings.get(0).getStart(),
						meetings.get(meetings.size() - 1).getStart());
				}
				System.out.println();
			}
		}
	}

}
