package test.com.top_logic.committee;

import com.top_logic.committee.model.committee.Committee;
import com.top_logic.committee.model.meeting.CommitteeMeeting;
import com.top_logic.committee.model.scenario.Scenario;
import com.top_logic.committee.model.scenario.ScenarioElement;

import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

/**
 * Tests for committees.
 * 
 */
public class TestCommittee extends TestCase {

	private static Scenario firstRun;

	/**
	 * The first run's result; the model lives for the whole JVM, so it runs once on the fresh model.
	 */
	private static synchronized Scenario firstRun() {
		if (firstRun == null) {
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
		assertEquals(Map.of(elements.get(0), 5), elements.get(1).getSuccessors());
		Committee corpB = elements.get(0).getCommittee();
		Committee exCom = elements.get(1).getCommittee();
		assertNull(corpB.getSortOrder());
		assertEquals(Long.valueOf(10100L), exCom.getSortOrder());
		assertEquals(Float.valueOf(3f), exCom.getDeadline());
		assertEquals(Float.valueOf(10f), exCom.getRegistration());
		assertMeetings(corpB, "Corp. Board", "2016-04-04", "2017-12-25");
		assertMeetings(exCom, "ExCom DP", "2016-04-06", "2017-12-27");
	}

	private static void assertMeetings(Committee committee, String name, String first, String last) {
		assertEquals(name, committee.getName());
		List<CommitteeMeeting> meetings = committee.getMeetings();
		assertEquals(69, meetings.size());
		assertEquals(first, String.format("%tF", meetings.get(0).getStart()));
		assertEquals(last, String.format("%tF", meetings.get(68).getStart()));
		for (CommitteeMeeting meeting : meetings) {
			assertEquals(name, meeting.getName());
			assertEquals(3600000L, meeting.getEnd().getTime() - meeting.getStart().getTime());
		}
	}

}
