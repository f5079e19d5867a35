package test.com.top_logic.committee;

import junit.framework.TestCase;

/**
 * Tests for committees.
 * 
 */
public class TestCommittee extends TestCase {

	/**
	 * Placeholder that always passes.
	 */
	public void testCommittee() {
		assertTrue(true);
	}

}
