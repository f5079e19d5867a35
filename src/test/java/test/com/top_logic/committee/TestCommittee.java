/*
 * Checks a committee setup routine against a model that lives for the whole JVM. The first run,
 * cached in a static field, must build two committees, a scenario linking them and 69 meetings
 * each. Later runs must return null and create nothing, only assigning sort orders to a fixed set
 * of standard committees. A snapshot of scenario and committee names with their counts detects any
 * creation between runs.
 */
package test.com.top_logic.committee;

import com.top_logic.committee.model.committee.Committee;
import com.top_logic.committee.model.committee.CommitteeFactory;
import com.top_logic.committee.model.meeting.CommitteeMeeting;
import com.top_logic.committee.model.scenario.Scenario;
import com.top_logic.committee.model.scenario.ScenarioElement;
import com.top_logic.committee.model.scenario.ScenarioStructFactory;
import com.top_logic.contact.business.PersonContact;
import com.top_logic.contact.orgunit.OrgUnitFactory;
import com.top_logic.knowledge.wrap.person.PersonManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

/**
 * Tests for committees.
 * 
 */
public class TestCommittee extends TestCase {

	/**
	 * Committee names paired by index with the sort orders below, so both arrays must keep 16
	 * entries in the same order.
	 */
	private static final String[] STANDARD_NAMES = { "VA Produkte", "PR-Ausschuss", "BK/PL", "SK 2", "SK 1",
		"E-Kreis", "TG", "KG BK/PL", "KT 1", "KT 2", "KT 3", "KT 4", "AK-MM", "Markt", "Funktionen", "Design" };

	private static final long[] STANDARD_SORT_ORDERS = { 10100, 10200, 10300, 10400, 10500, 10600, 10700, 10800,
		10900, 10920, 10940, 10960, 11000, 11100, 11200, 11300 };

	/**
	 * Null until the first call; once set, no test calls the setup to get a scenario again.
	 */
	private static Scenario firstRun;

	/**
	 * The first run's result; the model lives for the whole JVM, so it runs once on the fresh model.
	 */
	private static synchronized Scenario firstRun() {
		if (firstRun == null) {
			// A later call on the populated model returns null, so only this first result carries
			// the scenario.
			firstRun = CommitteeScenarioSetupSpecial.setUpCommitteesAndScenariosAndMeetingsDHL();
		}
		return firstRun;
	}

	/**
	 * The first run creates both committees, the scenario and the weekly meetings.
	 */
	public void testFirstRun() {
		Scenario scenario = firstRun();
		assertEquals("Gremien AcmeDP", scenario.getName());
		List<ScenarioElement> elements = scenario.getElements();
		assertEquals(2, elements.size());
		// The second element has one successor, the first element, weighted 5.
		assertEquals(Map.of(elements.get(0), 5), elements.get(1).getSuccessors());
		Committee corpB = elements.get(0).getCommittee();
		Committee exCom = elements.get(1).getCommittee();
		// Only ExCom is given a sort order and deadline values; Corp. Board keeps no sort order.
		assertNull(corpB.getSortOrder());
		assertEquals(Long.valueOf(10100L), exCom.getSortOrder());
		assertEquals(Float.valueOf(3f), exCom.getDeadline());
		assertEquals(Float.valueOf(10f), exCom.getRegistration());
		assertMeetings(corpB, "Corp. Board", "2016-04-04", "2017-12-25");
		assertMeetings(exCom, "ExCom DP", "2016-04-06", "2017-12-27");
	}

	/**
	 * A rerun creates nothing and sets the standard sort orders only while PR-Ausschuss has none.
	 */
	public void testRerun() {
		firstRun();
		List<String> created = created();
		// Before the standard committees exist, a rerun must leave the snapshot unchanged.
		assertNull(CommitteeScenarioSetupSpecial.setUpCommitteesAndScenariosAndMeetingsDHL());
		assertEquals(created, created());

		PersonContact root = PersonContact.getPersonContact(PersonManager.getManager().getPersonByName("root"));
		List<Committee> standard = new ArrayList<>();
		for (String name : STANDARD_NAMES) {
			// Created without sort orders so the next rerun has something to assign.
			standard.add(CommitteeFactory.getInstance().createNewCommittee(name, name, root,
				OrgUnitFactory.getInstance().getRootOrgUnit()));
		}
		created = created();
		assertNull(CommitteeScenarioSetupSpecial.setUpCommitteesAndScenariosAndMeetingsDHL());
		assertEquals(created, created());
		for (int i = 0; i < STANDARD_NAMES.length; i++) {
			// Assigned by index, e.g. "KT 2" at index 9 gets 10920.
			assertEquals(Long.valueOf(STANDARD_SORT_ORDERS[i]), standard.get(i).getSortOrder());
		}

		// A manually set order on the first standard committee must survive a rerun.
		standard.get(0).setSortOrder(1L);
		assertNull(CommitteeScenarioSetupSpecial.setUpCommitteesAndScenariosAndMeetingsDHL());
		assertEquals(Long.valueOf(1L), standard.get(0).getSortOrder());
	}

	private static void assertMeetings(Committee committee, String name, String first, String last) {
		assertEquals(name, committee.getName());
		List<CommitteeMeeting> meetings = committee.getMeetings();
		assertEquals(69, meetings.size());
		// %tF renders the start as yyyy-MM-dd; index 68 is the last of the 69 meetings.
		assertEquals(first, String.format("%tF", meetings.get(0).getStart()));
		assertEquals(last, String.format("%tF", meetings.get(68).getStart()));
		for (CommitteeMeeting meeting : meetings) {
			assertEquals(name, meeting.getName());
			// Each meeting must last exactly one hour, 3600000 ms.
			assertEquals(3600000L, meeting.getEnd().getTime() - meeting.getStart().getTime());
		}
	}

	/**
	 * Every scenario and committee with its number of meetings.
	 */
	private static List<String> created() {
		List<String> created = new ArrayList<>();
		// Entries follow the factories' iteration order, so equal snapshots also need equal order.
		for (Scenario scenario : ScenarioStructFactory.getInstance().getRootScenarioStruct().getScenarios()) {
			// An entry such as "Gremien AcmeDP 2" holds the scenario name and its element count.
			created.add(scenario.getName() + " " + scenario.getElements().size());
		}
		for (Committee committee : CommitteeFactory.getInstance().getAllCommittees()) {
			created.add(committee.getName() + " " + committee.getMeetings().size());
		}
		return created;
	}

}
