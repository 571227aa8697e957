package ru.obvirio.app.publicationcondition.presentation

/**
 * Kind 2 is the error of deleting a defect photo: the condition screen tells the user.
 */
class FragmentFunction(private val kind: Int, private val fragment: PublicationConditionFragment) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        PublicationConditionFunction(2, fragment).invoke(input)
        return Unit
    }
}
