/*
 * Declares three constants in the order UNKNOWN, MALE, FEMALE, so UNKNOWN has ordinal 0.
 */
package unnamed;

public enum Gender {
    UNKNOWN,MALE,FEMALE
}
