package extractor

/** Marks a type that extractors hold. */
interface ExtractorHandle
