package com.top_logic.contact.orgunit;

/**
 * Stand-in for the platform's root org unit.
 */
public class OrganizationRoot {
}
