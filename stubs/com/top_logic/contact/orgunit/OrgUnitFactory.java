package com.top_logic.contact.orgunit;

/**
 * Stand-in for the platform's org unit factory, holding the one root org unit.
 */
public class OrgUnitFactory {

	private static final OrgUnitFactory INSTANCE = new OrgUnitFactory();

	private final OrganizationRoot root = new OrganizationRoot();

	/**
	 * The one factory.
	 */
	public static OrgUnitFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * The root of all org units.
	 */
	public OrganizationRoot getRootOrgUnit() {
		return root;
	}

}
