package repository

/**
 * The home screen's sample history source; SampleDataSeeder is its one implementation.
 */
interface HistoryRepository
