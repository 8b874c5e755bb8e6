package elements

/** An element that holders keep; nothing is asked of it. */
class Element
