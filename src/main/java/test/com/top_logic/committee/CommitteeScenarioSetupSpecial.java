/*
 * Seeds demo committee data and is idempotent by committee name. If the "Corp. Board" committee
 * already exists, the entry method only fills in missing sort orders on the older committees and
 * returns null. Otherwise it creates two committees, then a scenario that links them, and then
 * weekly one-hour meetings for each committee. Every step first rebuilds a name-to-committee map
 * from the factory, so it sees committees created earlier in the same run.
 */
package test.com.top_logic.committee;

import com.top_logic.basic.DateUtil;
import com.top_logic.committee.model.committee.Committee;
import com.top_logic.committee.model.committee.CommitteeFactory;
import com.top_logic.committee.model.committee.CommitteeImpl;
import com.top_logic.committee.model.meeting.CommitteeMeeting;
import com.top_logic.committee.model.scenario.Scenario;
import com.top_logic.committee.model.scenario.ScenarioElement;
import com.top_logic.committee.model.scenario.ScenarioRoot;
import com.top_logic.committee.model.scenario.ScenarioStructFactory;
import com.top_logic.contact.business.PersonContact;
import com.top_logic.contact.orgunit.OrgUnitFactory;
import com.top_logic.contact.orgunit.OrganizationRoot;
import com.top_logic.knowledge.wrap.person.PersonManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Demo data. Special scenarios.
 * 
 */
public class CommitteeScenarioSetupSpecial {

	/**
	 * Names of committees that already exist; they are used only as keys when setSortOrder assigns
	 * their ordering.
	 */
	private static final String COMMITTEE_P_P_KZ = "Design";

	private static final String COMMITTEE_P_F_KZ = "Funktionen";

	private static final String COMMITTEE_P_SK_BK_PL = "BK/PL";

	private static final String COMMITTEE_P_AK_PMM = "AK-MM";

	private static final String COMMITTEE_P_KT_MLB = "KT 1";

	private static final String COMMITTEE_P_KT_MMB = "KT 2";

	private static final String COMMITTEE_P_KT_MSB = "KT 3";

	private static final String COMMITTEE_P_KT_MXB = "KT 4";

	private static final String COMMITTEE_P_TG = "TG";

	private static final String COMMITTEE_P_E_PAK_1 = "SK 1";

	private static final String COMMITTEE_P_E_PAK_2 = "SK 2";

	private static final String COMMITTEE_P_KG_BK_PL = "KG BK/PL";

	private static final String COMMITTEE_P_BRA = "PR-Ausschuss";

	private static final String COMMITTEE_P_VAP = "VA Produkte";

	private static final String COMMITTEE_P_E_KREIS = "E-Kreis";

	private static final String COMMITTEE_P_MSB_EG = "Markt";

	/**
	 * The two committees this class creates; "Corp. Board" also serves as the marker that the
	 * setup has already run.
	 */
	private static final String COMMITTEE_CORP_BOARD = "Corp. Board";

	private static final String COMMITTEE_EXCOM_DP = "ExCom DP";

	/**
	 * Name given to the scenario that links the two created committees.
	 */
	private static final String DHL = "Gremien AcmeDP";

	public static Scenario setUpCommitteesAndScenariosAndMeetingsDHL() {
		Map<String, Committee> committeesByName = getCommittees();

		// An existing "Corp. Board" means an earlier run finished, so only sort orders are
		// repaired and no scenario is returned.
		Committee theComm = committeesByName.get(COMMITTEE_CORP_BOARD);
		if (theComm != null) {
			setSortOrder();
			return null;
		}
		
		CommitteeFactory committeeFactory = CommitteeFactory.getInstance();

		PersonContact responsible = PersonContact.getPersonContact(PersonManager.getManager().getPersonByName("root"));
		OrganizationRoot orgRoot = OrgUnitFactory.getInstance().getRootOrgUnit();

		CommitteeImpl corpB =
			committeeFactory.createNewCommittee(COMMITTEE_CORP_BOARD, COMMITTEE_CORP_BOARD, responsible, orgRoot);
		// Both committees get the same deadline (3) and registration (10) values.
		corpB.setDeadline(3f);
		corpB.setRegistration(10f);

		CommitteeImpl exCom =
			committeeFactory.createNewCommittee(COMMITTEE_EXCOM_DP, COMMITTEE_EXCOM_DP, responsible, orgRoot);
		exCom.setDeadline(3f);
		exCom.setRegistration(10f);

		setSortOrderDHL();

		ScenarioStructFactory scenarioFactory = ScenarioStructFactory.getInstance();
		ScenarioRoot scenarioRoot = scenarioFactory.getRootScenarioStruct();

		Scenario scenario = scenarioRoot.createScenario(DHL);
		ScenarioElement corpB_s = scenario.createScenarioElement(COMMITTEE_CORP_BOARD, corpB);
		ScenarioElement exCom_s = scenario.createScenarioElement(COMMITTEE_EXCOM_DP, exCom);

		// Makes "Corp. Board" a successor of "ExCom DP" with the value 5.
		exCom_s.addSuccessor(corpB_s, 5);

		List<Date> dates = new ArrayList<>();
		dates.add(createDate(2016, 6, 27));
		dates.add(createDate(2016, 7, 25));
		dates.add(createDate(2016, 8, 29));
		dates.add(createDate(2016, 9, 26));
		dates.add(createDate(2016, 10, 31));
		dates.add(createDate(2016, 11, 28));
		dates.add(createDate(2016, 12, 19));
		dates.add(createDate(2017, 1, 30));
		dates.add(createDate(2017, 2, 27));
		dates.add(createDate(2017, 3, 27));
		dates.add(createDate(2017, 4, 24));
		dates.add(createDate(2017, 5, 29));
		dates.add(createDate(2017, 6, 26));
		dates.add(createDate(2017, 7, 31));
		dates.add(createDate(2017, 8, 28));
		dates.add(createDate(2017, 9, 25));
		dates.add(createDate(2017, 10, 30));
		dates.add(createDate(2017, 11, 27));
		dates.add(createDate(2017, 12, 18));
			
		// Months are 1-based. For example, month 4 of
		// 2016 on Mondays starts on April 4 and runs weekly to December 26.
		createWeeklyMeetings(4, 2016, Calendar.MONDAY, corpB_s);
		createWeeklyMeetings(4, 2016, Calendar.WEDNESDAY, exCom_s);
		
		// A second year starts in June: June 1, 2017 is a Thursday, so the Wednesday series begins
		// on June 7 and ends on December 27.
		createWeeklyMeetings(6, 2017, Calendar.MONDAY, corpB_s);
		createWeeklyMeetings(6, 2017, Calendar.WEDNESDAY, exCom_s);

		return scenario;
	}

	private static void setSortOrder() {
		Map<String, Committee> committeesByName = getCommittees();

		Committee theComm = committeesByName.get(COMMITTEE_P_BRA);

		if (theComm == null) {
			return;
		}

		// A null sort order on the PR committee is taken to mean that none of the listed
		// committees has been ordered yet; any non-null value skips the whole block.
		Long theSort = theComm.getSortOrder();
		if (theSort == null) {

			// Values step by 100 to leave gaps for later inserts; the four KT committees step by
			// 20 inside the 10900–11000 gap. Each lookup is dereferenced directly, so every listed
			// name must exist once "PR-Ausschuss" does.
			committeesByName.get(COMMITTEE_P_VAP).setSortOrder(10100L);

			committeesByName.get(COMMITTEE_P_BRA).setSortOrder(10200L);

			committeesByName.get(COMMITTEE_P_SK_BK_PL).setSortOrder(10300L);

			committeesByName.get(COMMITTEE_P_E_PAK_2).setSortOrder(10400L);
			committeesByName.get(COMMITTEE_P_E_PAK_1).setSortOrder(10500L);
			committeesByName.get(COMMITTEE_P_E_KREIS).setSortOrder(10600L);
			committeesByName.get(COMMITTEE_P_TG).setSortOrder(10700L);

			committeesByName.get(COMMITTEE_P_KG_BK_PL).setSortOrder(10800L);
			committeesByName.get(COMMITTEE_P_KT_MLB).setSortOrder(10900L);
			committeesByName.get(COMMITTEE_P_KT_MMB).setSortOrder(10920L);
			committeesByName.get(COMMITTEE_P_KT_MSB).setSortOrder(10940L);
			committeesByName.get(COMMITTEE_P_KT_MXB).setSortOrder(10960L);

			committeesByName.get(COMMITTEE_P_AK_PMM).setSortOrder(11000L);

			committeesByName.get(COMMITTEE_P_MSB_EG).setSortOrder(11100L);

			committeesByName.get(COMMITTEE_P_F_KZ).setSortOrder(11200L);

			committeesByName.get(COMMITTEE_P_P_KZ).setSortOrder(11300L);
		}
	}

	private static void setSortOrderDHL() {
		Map<String, Committee> committeesByName = getCommittees();

		Committee theComm = committeesByName.get(COMMITTEE_CORP_BOARD);

		if (theComm == null) {
			return;
		}

		Long theSort = theComm.getSortOrder();
		if (theSort == null) {
			// Only "ExCom DP" gets a value (10100); "Corp. Board" serves as the guard and keeps
			// its own sort order.
			committeesByName.get(COMMITTEE_EXCOM_DP).setSortOrder(10100L);
		}
	}
	
	private static Map<String, Committee> getCommittees(){
        List<Committee> allCommittees = CommitteeFactory.getInstance().getAllCommittees();
        Map<String, Committee> committeesByName  = new HashMap<>();
        
        for (Committee committee : allCommittees) {
            // If two committees share a name, the later one in list order replaces the earlier
            // one.
            committeesByName.put(committee.getName(), committee);
        }
        
        return committeesByName;
	}

	private static void createWeeklyMeetings(int month, int year, int dayOfWeek, ScenarioElement ...elements) {

		GregorianCalendar cal = initCalendar(month, year, dayOfWeek);
		// add() carries DAY_OF_YEAR over into January, which changes YEAR and ends the loop after
		// the last matching weekday in December.
		while (cal.get(Calendar.YEAR) == year) {
			for (ScenarioElement element: elements) {
				createMeeting(element, cal.getTime());
			}
			cal.add(Calendar.DAY_OF_YEAR, 7);
		}
	}

	private static GregorianCalendar initCalendar(int month, int year, int dayOfWeek) {
		// The calendar starts at the current instant, so every meeting inherits the clock time at
		// which the setup runs; only the date fields are overwritten.
		GregorianCalendar cal = new GregorianCalendar();
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.MONTH, month - 1);
		cal.set(Calendar.YEAR, year);
		// Advances at most six days from the 1st to the first matching weekday; if the 1st already
		// matches, it is used as it is.
		while (cal.get(Calendar.DAY_OF_WEEK) != dayOfWeek) {
			cal.add(Calendar.DAY_OF_YEAR, 1);
		}
		return cal;
	}
	
	private static CommitteeMeeting createMeeting(ScenarioElement element, Date date) {
		Committee committee = element.getCommittee();
		
		// Each meeting lasts exactly one hour and takes the committee's name as its title.
		Date endDate = DateUtil.addHours(date, 1);
		
		return CommitteeFactory.getInstance().createNewCommitteeMeeting(committee, date, endDate, committee.getName());
	}

	private static Date createDate(int aYear, int aMonth, int aDay) {
		// Callers pass months 1–12; one is subtracted, so createDate(2016, 6, 27) hands month 5 to
		// DateUtil.
		return DateUtil.createDate(aYear, aMonth - 1, aDay);
	}
	
}
