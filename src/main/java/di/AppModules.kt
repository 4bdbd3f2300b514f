/*
 * Declares the Koin modules that wire the app database, its DAO, the repositories and the view
 * models. The view model definitions resolve their dependencies from the data and repository
 * modules, so all three modules must be loaded together.
 */
package di

import app.challenge.ChallengeLiveData
import app.habit.dao.HabitDao
import app.habit.viewmodel.CollectionViewModel
import app.habit.viewmodel.DetailTaskViewModel
import app.habit.viewmodel.HomeViewModel
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import repository.DatabaseRepository
import repository.DatabaseRepositoryImpl
import repository.HabitCollectionSource
import repository.HabitCollectionSourceImpl
import repository.HistoryRepository
import repository.SampleDataSeeder

val dataModule = module {
    // single keeps one database per Koin container, and the DAO definition below shares it.
    single { AppDatabase.getDatabase(androidContext()) }
    single { get<AppDatabase>().getHabitDao() }
    // get<HabitDao>() resolves by declared type, so some loaded definition must provide exactly
    // HabitDao.
    single<DatabaseRepository> { DatabaseRepositoryImpl(get<HabitDao>(), androidContext()) }
}

val repositoryModule = module {
    // Anyone asking for HistoryRepository receives a SampleDataSeeder.
    single<HistoryRepository> { SampleDataSeeder(androidContext()) }
    single<HabitCollectionSource> { HabitCollectionSourceImpl(androidContext()) }
}

val viewModelModule = module {
    // The untyped third get() is resolved from HomeViewModel's parameter type, which must match
    // some loaded definition.
    viewModel { HomeViewModel(get<HistoryRepository>(), get<DatabaseRepository>(), get()) }
    viewModel { CollectionViewModel(get<HabitCollectionSource>(), get<DatabaseRepository>(), androidContext()) }
    viewModel { DetailTaskViewModel(get<DatabaseRepository>()) }
    viewModel { ChallengeLiveData() }
}
